/*
 * Groups one category with its list of channels as a Parcelable, so they can be passed together.
 * The parcel holds the category, then a channel count, then each channel, with equality and hash
 * taken from both fields.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class CategoryChannels
        implements Parcelable {

    public final Category category;
    public final List<Channel> channels;

    public CategoryChannels(
            Category category,
            List<Channel> channels) {

        // Only category is null-checked; writeToParcel and hashCode call methods on channels, so
        // callers must pass a non-null list.
        Intrinsics.checkNotNullParameter(category, "category");

        this.category = category;
        this.channels = channels;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        Category category = this.category;

        // writeParcelable records the class name before the object's fields, so a reader can
        // rebuild the right type from the parcel alone.
        out.writeParcelable(category, i);
        List<Channel> list = this.channels;
        out.writeInt(list.size());

        for(Channel channel : list) {
            out.writeParcelable(channel, i);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryChannels)) return false;

        CategoryChannels categoryChannels = (CategoryChannels) other;
        if (!Intrinsics.areEqual(this.category, categoryChannels.category)) return false;

        if (!Intrinsics.areEqual(this.channels, categoryChannels.channels)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.category.hashCode();
        // Category comes first, then channels: a category hash of 2 and a list hash of 5 give
        // (0*31+2)*31+5 = 67.
        return result * 31 + this.channels.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryChannels(category=" + this.category + ", channels=" + this.channels + ")";
    }

    public static final Creator<CategoryChannels> CREATOR = new ModelCreator(23);
}
