/*
 * Drives one Robolectric launch of SplashActivity. It points ChannelApiClient at the server
 * through a system property and can place an executable su in the first PATH directory. It then
 * turns the main looper until the SearchViewModel has categories, shows loading, or 20 s pass.
 * Finally it fires the video's completion listener by hand and reads the next started activity
 * from the shadow. splash keeps the activity so callers can look at its views afterwards.
 */
package com.aldelor.tv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;
import androidx.lifecycle.ViewModelProvider;
import app.channels.SearchViewModel;
import channelserver.ChannelServer;
import com.aldelor.smarttv.R;
import app.channels.ChannelApiClient;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * Runs the app from its start, SplashActivity, against the channel server stand-in serving the
 * given channel file: waits for the channel list, ends the splash video as the device would, and
 * gives back the Intent that the splash started (null when it started none).
 */
public final class SplashRun {
    public SplashActivity splash;

    /**
     * The server here lives only for this launch: the try closes it once the inner start returns.
     */
    public Intent start(Path channelFile, boolean offerSu) throws Exception {
        try (ChannelServer server = new ChannelServer(channelFile, 0)) {
            return start(server, offerSu);
        }
    }

    /** Against the given server, which stays up after. */
    public Intent start(ChannelServer server, boolean offerSu) throws Exception {
        // su goes in the first PATH entry, where a PATH lookup finds it first; the finally deletes
        // it even when offerSu was false and nothing was written.
        File su = new File(System.getenv("PATH").split(":")[0], "su");
        if (offerSu) {
            su.getParentFile().mkdirs();
            // A script that only exits 0, then made executable, so the file behaves like a working
            // su.
            Files.writeString(su.toPath(), "#!/bin/sh\nexit 0\n");
            su.setExecutable(true);
        }
        try {
            // Set before the activity is built, so the launch sees this server's url.
            System.setProperty(ChannelApiClient.SERVER_URL_SETTING, server.url());
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            SearchViewModel viewModel = new ViewModelProvider(splash).get(SearchViewModel.class);
            long end = System.currentTimeMillis() + 20000;
            // Each turn advances the paused main looper 50 ms and sleeps 20 ms of real time so the
            // server can answer; the loop ends once categories are non-empty, once loading reads
            // true, or at 20 s.
            while (((List<?>) viewModel.categories.getValue()).isEmpty()
                    && !(Boolean) viewModel.loading.getValue() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            VideoView video = splash.findViewById(R.id.splashVideoView);
            // The listener is called directly with a null player because the shadow VideoView
            // never completes on its own; the idle after it runs what the splash posts, so
            // getNextStartedActivity sees the start.
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(splash).getNextStartedActivity();
        } finally {
            su.delete();
        }
    }
}
