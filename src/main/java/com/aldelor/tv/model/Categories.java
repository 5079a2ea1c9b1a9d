/*
 * Parcelable wrapper that lets a list of category-and-channels groups travel as one parcel, such
 * as an intent extra, with equality and hash taken from the list.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Categories implements Parcelable {

    public final List<CategoryChannels> data;

    public Categories(List<CategoryChannels> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        List<CategoryChannels> list = this.data;
        out.writeInt(list.size());

        for (CategoryChannels categoryChannels : list) {
            // Each element writes its fields inline, without the class-name header that
            // writeParcelable adds, so a reader must read a count and then that many
            // CategoryChannels layouts.
            categoryChannels.writeToParcel(out, i);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Categories)) return false;

        Categories categories = (Categories) other;
        if (!Intrinsics.areEqual(this.data, categories.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Since result starts at 0, the hash equals data.hashCode(); lists with the same elements
        // in the same order give the same hash.
        result = 31 * result + this.data.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Categories(data=" + this.data + ")";
    }

    public static final Creator<Categories> CREATOR = new ModelCreator(21);
}
