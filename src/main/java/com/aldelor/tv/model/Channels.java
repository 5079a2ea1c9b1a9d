/*
 * Parcelable list of Parcelable items whose equality, hash and text form come straight from the
 * list. writeToParcel writes the count, then each item with writeParcelable, which records every
 * item's class, so the list may mix types.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Channels implements Parcelable {

    public final List<Parcelable> data;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        List<Parcelable> list = this.data;
        out.writeInt(list.size());

        for (Parcelable parcelable : list) {
            out.writeParcelable(parcelable, i);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channels)) return false;

        Channels channels = (Channels) other;
        if (!Intrinsics.areEqual(this.data, channels.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The result is data.hashCode(), since 0*31 adds nothing.
        return result * 31 + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Channels(data=" + this.data + ")";
    }

    /**
     * The argument is an ArrayList, stored as a List; data is not null-checked, yet writeToParcel
     * and hashCode need it non-null.
     */
    public Channels(ArrayList<Parcelable> data) {
        this.data = data;
    }

    public static final Creator<Channels> CREATOR = new ModelCreator(25);
}
