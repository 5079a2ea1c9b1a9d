/*
 * Parcelable holder for a list of Parcelable items, written as a count followed by each item with
 * its class name. It does not override equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsResponse implements Parcelable {

    public final List<Parcelable> channels;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        List<Parcelable> list = this.channels;
        out.writeInt(list.size());

        for (Parcelable parcelable : list) {
            out.writeParcelable(parcelable, i);
        }
    }

    public ChannelsResponse(ArrayList<Parcelable> channels) {
        this.channels = channels;
    }

    public static final Creator<ChannelsResponse> CREATOR = new ModelCreator(26);
}
