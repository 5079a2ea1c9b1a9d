/*
 * Parcelable value holding one tags string; it is compared, hashed and printed by that string
 * alone, and its parcel form is just that string.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Parcelable {
    public final String tags;

    public Category(String tags) {
        // Requiring non-null tags lets hashCode call tags.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(tags, "tags");

        this.tags = tags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.tags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Category)) return false;

        Category category = (Category) other;
        if (!Intrinsics.areEqual(this.tags, category.tags)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // For tags "news" this gives 0*31 + "news".hashCode(), which is simply the string's own
        // hash.
        result = result * 31 + this.tags.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Category(tags=" + this.tags + ")";
    }

    public static final Creator<Category> CREATOR = new ModelCreator(22);
}
