/*
 * Rebuilds the app's channel models from a Parcel and makes typed arrays for them, picking the
 * class by the kind fixed at construction: 21 Categories, 22 Category, 23 CategoryChannels, 24
 * Channel, 25 Channels, and any other kind ChannelsResponse. Nested models are read through
 * readParcelable with this class's loader, except the entries of Categories, which go straight
 * through CategoryChannels.CREATOR.
 */
package com.aldelor.tv.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The Parcelable.Creator behind each model's CREATOR, chosen by kind. Each kind reads back
 * exactly what its class's writeToParcel writes, in the same order.
 */
public final class ModelCreator implements Parcelable.Creator {
    private final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // readParcelable resolves the class name written before each nested object, so it needs a
        // loader that can see the model classes.
        ClassLoader loader = ModelCreator.class.getClassLoader();
        switch (kind) {
            case 21: {
                // Each list is a count followed by that many entries. A count of zero gives an
                // empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = in.readInt();
                ArrayList<CategoryChannels> data = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // The CREATOR is called directly, so these entries must be written without the
                    // class name that readParcelable expects in the lists below.
                    data.add(CategoryChannels.CREATOR.createFromParcel(in));
                }
                return new Categories(data);
            }
            case 22:
                return new Category(in.readString());
            case 23: {
                Category category = in.readParcelable(loader);
                int size = in.readInt();
                ArrayList<Channel> channels = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    channels.add(in.readParcelable(loader));
                }
                return new CategoryChannels(category, channels);
            }
            case 24:
                // The reads follow the Channel constructor's order: int, three strings, a
                // parcelable, int, string. Any change to that order must be made in the writer as
                // well.
                return new Channel(in.readInt(), in.readString(), in.readString(), in.readString(),
                        in.readParcelable(loader), in.readInt(), in.readString());
            default: {
                int size = in.readInt();
                ArrayList<Parcelable> items = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    items.add(in.readParcelable(loader));
                }
                return kind == 25 ? new Channels(items) : new ChannelsResponse(items);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel, so each array's type matches the objects
        // that kind returns.
        switch (kind) {
            case 21:
                return new Categories[size];
            case 22:
                return new Category[size];
            case 23:
                return new CategoryChannels[size];
            case 24:
                return new Channel[size];
            case 25:
                return new Channels[size];
            default:
                return new ChannelsResponse[size];
        }
    }
}
