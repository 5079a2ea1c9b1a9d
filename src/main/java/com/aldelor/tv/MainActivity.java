/*
 * Reads the splash's extras once and hands them to a ChannelViewModel through an inline factory.
 * It then sets MainScreenKt.mainContent as the Compose content, and MainRoute reaches this view
 * model through the activity.
 */
package com.aldelor.tv;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.channels.ChannelViewModel;

import com.aldelor.tv.model.Categories;

/**
 * The main screen. Takes the categories and the upgrade flag that the splash sends, and holds them
 * in a ChannelViewModel; without channels (an upgrade) the view model only reloads.
 */
public final class MainActivity extends ComponentActivity {

    public ChannelViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent carries no channels extra.
        Categories channels = getIntent().getParcelableExtra("channels");
        boolean upgradeVersion = getIntent().getBooleanExtra("upgradeVersion", false);
        // The factory runs only when no ChannelViewModel is stored for this activity yet. After a
        // configuration change, the stored one returns, still built from the first intent's
        // extras.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ChannelViewModel(upgradeVersion, channels);
            }
        }).get(ChannelViewModel.class);
        ComponentActivityKt.setContent(this, null, MainScreenKt.mainContent);
    }
}
