/*
 * Runs the splash end to end through SplashRun against the example file and temporary files. The
 * tests cover the normal path into MainActivity and the categories it carries, the su warning, a
 * reply without data that asks for an upgrade, and cancelling the splash video coroutine. The last
 * test reuses the activity SplashRun keeps and relaunches splashVideoCoroutine on it by hand.
 */
package com.aldelor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.lifecycle.ViewModelProvider;
import app.channels.SearchViewModel;
import app.splash.SplashVideoCoroutineKt;
import com.aldelor.smarttv.R;
import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void splashLoadsTheChannelsAndOpensTheMainScreen() throws Exception {
        // The path is relative to the working directory, so this expects to run from a folder one
        // level below the one holding examples.
        Intent intent = new SplashRun().start(Path.of("../examples/channels.json"), false);

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(false, intent.getBooleanExtra("upgradeVersion", true));
        Categories categories = intent.getParcelableExtra("channels");
        List<String> rows = new ArrayList<>();
        for (CategoryChannels c : categories.data) {
            StringBuilder row = new StringBuilder(c.category.tags + ":");
            c.channels.forEach(channel -> row.append(" ").append(channel.id));
            rows.add(row.toString());
        }
        assertEquals(List.of("Todos:", "Noticias: 11 13", "Deportes: 12 15", "Cine: 14"), rows);
        // MainActivity gets the splash's intent unchanged; once Compose idles, its view model must
        // hold a list equal to the one the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeScreen.idle();
        assertEquals(categories.data, main.viewModel.categories.getValue());
    }

    @Test
    public void aDeviceOfferingSuOnlyShowsTheWarning() throws Exception {
        // With su present the splash starts nothing, so start returns null and the only sign is a
        // toast beginning with the warning text.
        assertNull(new SplashRun().start(Path.of("../examples/channels.json"), true));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Tu dispositivo no cuenta"));
    }

    @Test
    public void anAnswerWithoutDataOpensTheMainScreenForAnUpgrade() throws Exception {
        Path file = Files.createTempFile("channels", ".json");
        // A reply with a message but no data field still opens the main screen, flagged
        // upgradeVersion and carrying an empty category list.
        Files.writeString(file, "{\"message\":\"version no soportada\"}");
        Intent intent = new SplashRun().start(file, false);

        assertEquals(true, intent.getBooleanExtra("upgradeVersion", false));
        assertEquals(0, ((Categories) intent.getParcelableExtra("channels")).data.size());
    }

    @Test
    public void cancellingTheWaitForTheChannelsShowsNoFallback() throws Exception {
        Path file = Files.createTempFile("channels", ".json");
        Files.writeString(file, "{\"message\":\"version no soportada\"}");
        SplashRun run = new SplashRun();
        // This ends on the same no-data reply, leaving run.splash alive with its views and view
        // model for the relaunch below.
        run.start(file, false);
        VideoView video = run.splash.findViewById(R.id.splashVideoView);
        ImageView still = run.splash.findViewById(R.id.tv_image_view);
        SearchViewModel viewModel = new ViewModelProvider(run.splash).get(SearchViewModel.class);
        // The coroutine is launched on MainScope with the splash's video, still image and an
        // already-computed lazy of its view model.
        Job waiting = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashVideoCoroutineKt.splashVideoCoroutine(run.splash, video, still, LazyKt.lazyOf(viewModel), continuation));
        shadowOf(Looper.getMainLooper()).idle();
        // It is cancelled after one looper idle; null asks for the default cancellation cause.
        waiting.cancel(null);
        shadowOf(Looper.getMainLooper()).idle();

        // After cancelling, the video stays visible and the still image stays gone, so no fallback
        // picture replaces the video.
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, still.getVisibility());
    }
}
