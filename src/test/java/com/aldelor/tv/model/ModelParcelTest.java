/*
 * Checks that the model's Parcelable types survive a parcel round trip. A Categories list travels
 * inside an Intent's extras Bundle as the splash sends it, and Channels and ChannelsResponse are
 * written and recreated through their CREATORs. channel derives every url and number from the id,
 * so equal arguments give equal channels.
 */
package com.aldelor.tv.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    static Channel channel(int id, String title, String tags) {
        return new Channel(id, title, "http://u/" + id, "http://t/" + id, new Category(tags), id, "http://b/" + id);
    }

    @Test
    public void categoriesTravelInAnIntentAsTheSplashSendsThem() {
        Categories sent = new Categories(Arrays.asList(
                new CategoryChannels(new Category("Todos"), Collections.emptyList()),
                new CategoryChannels(new Category("Noticias"), Arrays.asList(channel(1, "Uno", "Noticias"), channel(2, "Dos", "Noticias"))),
                new CategoryChannels(new Category("Deportes"), Arrays.asList(channel(3, "Tres", "Deportes")))));
        Intent intent = new Intent().putExtra("channels", sent).putExtra("upgradeVersion", true);

        Parcel parcel = Parcel.obtain();
        intent.getExtras().writeToParcel(parcel, 0);
        // Rewinds to the start; without it, reading would begin past the written data.
        parcel.setDataPosition(0);
        Bundle back = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader lets the Bundle find the Categories classes when it unparcels the
        // entry.
        back.setClassLoader(Categories.class.getClassLoader());
        Categories received = back.getParcelable("channels");

        assertEquals(sent, received);
        // Equal objects must share a hash code, so the copy's hash is checked too.
        assertEquals(sent.hashCode(), received.hashCode());
        assertEquals(true, back.getBoolean("upgradeVersion"));
    }

    @Test
    public void listsOfAnyParcelableReadBackInOrder() {
        // A Channel next to a bare Category shows these containers carry any Parcelable, not only
        // channels.
        ArrayList<android.os.Parcelable> items = new ArrayList<>(Arrays.asList(channel(5, "Cinco", "Cine"), new Category("Cine")));
        Parcel parcel = Parcel.obtain();
        new Channels(items).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(new Channels(items), Channels.CREATOR.createFromParcel(parcel));

        // A fresh parcel, so the second read starts at the ChannelsResponse data.
        parcel = Parcel.obtain();
        new ChannelsResponse(items).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(items, ChannelsResponse.CREATOR.createFromParcel(parcel).channels);
    }
}
