/*
 * Holds one channel's id, title, url, thumbnail, category, order and backup url as a Parcelable
 * value. The constructor rejects null for each reference field, so the later methods call methods
 * on them without null tests. equals compares all seven fields, and hashCode mixes all of them.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class Channel implements Parcelable {
    public final int id;
    public final String title;

    public final String url;
    public final String thumbnail; // imagen

    public final Category categories;
    public final int order;
    public final String backupUrl; // Url backup

    public Channel(
            int id,
            String title,
            String url,
            String thumbnail,
            Category categories,
            int order,
            String backupUrl) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(backupUrl, "backupUrl");
        this.id = id;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.categories = categories;
        this.order = order;
        this.backupUrl = backupUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Parcel order is id, title, url, thumbnail, category with its class header, order,
        // backupUrl; a reader must follow the same order or values land in the wrong fields.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.url);
        out.writeString(this.thumbnail);
        out.writeParcelable(this.categories, i);
        out.writeInt(this.order);
        out.writeString(this.backupUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;

        Channel channel = (Channel) other;
        // Two channels with the same id are still unequal if any other field differs, such as the
        // backupUrl.
        if (this.id != channel.id) return false;
        if (!Intrinsics.areEqual(this.title, channel.title)) return false;
        if (!Intrinsics.areEqual(this.url, channel.url)) return false;
        if (!Intrinsics.areEqual(this.thumbnail, channel.thumbnail)) return false;
        if (!Intrinsics.areEqual(this.categories, channel.categories)) return false;
        if (this.order != channel.order) return false;
        if (!Intrinsics.areEqual(this.backupUrl, channel.backupUrl)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The id seeds the hash at id*31; for id 2 that is 62, before the three string fields are
        // mixed in through Hashing.hashStep.
        int hash = this.id * 31;
        hash = Hashing.hashStep(this.title, hash, 31);
        hash = Hashing.hashStep(this.url, hash, 31);
        hash = Hashing.hashStep(this.thumbnail, hash, 31);
        // Worked through: if hash is 10 here, the category hash is 2 and order is 3, this gives
        // ((2+10)*31+3)*31 = 11625, and a backupUrl hash of 5 makes the result 11630.
        hash = ((this.categories.hashCode() + hash) * 31 + this.order) * 31;
        return this.backupUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return
                "Channel(" +
                        "id=" + this.id +
                        ", title=" + this.title +
                        ", url=" + this.url +
                        ", thumbnail=" + this.thumbnail +
                        ", categories=" + this.categories +
                        ", order=" + this.order +
                        ", backupUrl=" + this.backupUrl +
                        ")";
    }

    public static final Creator<Channel> CREATOR = new ModelCreator(24);
}
