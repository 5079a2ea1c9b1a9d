/*
 * Starts the app once for a person to watch, not to check. It serves the file named by the
 * channels property on port 8080 and runs the splash with su offered when the su property is true.
 * It prints the toast, the started intent and its categories. If a main screen opens, it is built
 * from that intent and given about two seconds for pictures. Its view model, labels, any open
 * dialog and a PNG of the window are then reported. Nothing is asserted, and a null intent ends
 * the run right after the toast.
 */
package com.aldelor.tv;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import channelserver.ChannelServer;
import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: -Dchannels=FILE (a channel file), -Dsu=true to offer su. Prints what
 * the splash did and what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // At the app's default address, where examples/channels.json names its pictures (examples/thumbs/).
        Path channels = Path.of(System.getProperty("channels"));
        try (ChannelServer server = new ChannelServer(channels, 8080)) {
            // Boolean.getBoolean is true only when the su property reads true, ignoring case;
            // absent or any other text gives false.
            Intent intent = new SplashRun().start(server, Boolean.getBoolean("su"));
            System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
            if (intent == null) {
                System.out.println("[start] no main screen started");
                return;
            }
            System.out.println("[start] started " + intent.getComponent().getClassName()
                    + " upgradeVersion=" + intent.getBooleanExtra("upgradeVersion", false));
            Categories categories = intent.getParcelableExtra("channels");
            for (CategoryChannels c : categories.data) {
                System.out.println("[start]   " + c.category.tags + ": " + c.channels.size() + " channels");
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // 100 rounds of a 20 ms sleep give about two seconds in all, plus whatever each idle
            // takes.
            for (int i = 0; i < 100; i++) { // the cards' pictures load from the server
                Thread.sleep(20);
                ComposeScreen.idle();
            }
            // selectedChannel is null until something is chosen, which prints as none; otherwise
            // its index is printed.
            ChannelSelected selected = (ChannelSelected) main.viewModel.selectedChannel.getValue();
            System.out.println("[start] main screen holds " + ((List<?>) main.viewModel.categories.getValue()).size()
                    + " categories; selected channel id: " + (selected == null ? "none" : selected.index)
                    + "; play list:");
            for (Object channel : (List<?>) main.viewModel.playList.getValue()) {
                System.out.println("[start]   " + ((Channel) channel).title + " " + ((Channel) channel).url);
            }
            System.out.println("[start] main screen shows: " + new ComposeScreen(main).labels());
            // Only the most recent dialog is read, and only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("[start] dialog shows: " + new ComposeScreen(dialog.getWindow().getDecorView()).labels());
            }
            View view = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, at most 1920 by 1080 pixels under
            // these qualifiers since a dp is one pixel at mdpi; NATIVE graphics mode lets draw put
            // real pixels in it.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The path is relative to the working directory; the printed name assumes that
            // directory is the app folder.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot: app/target/start-screen.png");
        }
    }
}
