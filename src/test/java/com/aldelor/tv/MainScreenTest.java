/*
 * Drives MainActivity under Robolectric with a channel list passed in its intent and checks the
 * Compose screen through semantics. Tests read the labels shown, click through a node's click
 * action or a real touch, and type through the SetText action. A loopback HTTP server answers
 * every thumbnail request with 404 and records its path, so tests can tell which thumbnails the
 * screen asked for. Each test calls start once before reading the screen, and the after-method
 * shuts down the activity and the server.
 */
package com.aldelor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.channels.ChannelViewModel;
import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity started as the splash starts it: the main screen, choosing a channel, search, help, upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class MainScreenTest {
    /**
     * The server's threads fill this set while the test thread reads it, hence a concurrent set.
     */
    private final Set<String> requested = ConcurrentHashMap.newKeySet();
    private HttpServer thumbnails;
    private Channel[] channels;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        // Stopping with zero delay frees the port at once.
        if (thumbnails != null) thumbnails.stop(0);
        // Ends the screen (and the cursor's frames) and runs what Compose's main dispatcher still has queued:
        // work left queued when Robolectric clears the looper keeps that dispatcher waiting in later tests.
        if (controller != null) {
            controller.pause().stop().destroy();
            ComposeScreen.idle();
        }
    }

    private MainActivity start(boolean upgradeVersion) throws Exception {
        // Frames come as the clock moves (not each at once, moving the clock on), so the search field's
        // endless cursor blink cannot keep an idleFor from ending.
        ShadowChoreographer.setPaused(true);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // thumbnail base URL.
        thumbnails = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        thumbnails.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // A 404 with length -1 sends no body, so every image load fails after its path is
            // recorded.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        thumbnails.start();
        String base = "http://127.0.0.1:" + thumbnails.getAddress().getPort() + "/t";
        channels = new Channel[] {channel(1, "Canal Uno", "Noticias", base), channel(2, "Cine Plus", "Noticias", base),
                channel(3, "Deportes TV", "Deportes", base), channel(4, "canal dos", "Deportes", base), channel(5, "Musica", "Variedades", base)};
        // The first category lists no channels of its own.
        Categories categories = new Categories(Arrays.asList(
                new CategoryChannels(new Category("Todos"), Collections.emptyList()),
                new CategoryChannels(new Category("Noticias"), Arrays.asList(channels[0], channels[1])),
                new CategoryChannels(new Category("Deportes"), Arrays.asList(channels[2], channels[3])),
                new CategoryChannels(new Category("Variedades"), Arrays.asList(channels[4]))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("channels", categories).putExtra("upgradeVersion", upgradeVersion);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Sleeps and idles in turns, for up to 500 rounds of 20 ms, until the view model has
        // categories or, in the upgrade case, reports ready.
        for (int i = 0; i < 500 && (upgradeVersion ? !(Boolean) activity.viewModel.ready.getValue()
                : ((List<?>) activity.viewModel.categories.getValue()).isEmpty()); i++) {
            Thread.sleep(20);
            ComposeScreen.idle();
        }
        // One last idle so the screen recomposes with the loaded data.
        ComposeScreen.idle();
        return activity;
    }

    private static Channel channel(int id, String title, String tags, String base) {
        // Each channel's thumbnail is the base plus its id and .png, so channel 3 is requested as
        // /t3.png.
        return new Channel(id, title, "http://u/" + id, base + id + ".png", new Category(tags), id, "http://b/" + id);
    }

    private static List<String> labels(View root) {
        return new ComposeScreen(root).labels();
    }

    private static List<SemanticsNode> nodes(View root) {
        return new ComposeScreen(root).nodes();
    }

    /** Runs the node's click action (what a click does), the node found by text or content description. */
    private static void click(View root, String label) {
        for (SemanticsNode n : nodes(root)) {
            List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            String t = ComposeScreen.text(n);
            // Text is matched by prefix, so a label may be the start of a longer text, and the
            // first clickable match in tree order wins.
            if (a != null && ((t != null && t.startsWith(label)) || (d != null && d.contains(label)))) {
                ((kotlin.jvm.functions.Function0<?>) a.getAction()).invoke();
                // Two idles give the click's effects, and any recomposition they start, time to
                // settle.
                ComposeScreen.idle();
                ComposeScreen.idle();
                return;
            }
        }
        throw new AssertionError("nothing to click labelled '" + label + "' in " + labels(root));
    }

    /** A real touch (down, then up) at the centre of the clickable node labelled exactly so, dispatched through the window. */
    private static void tap(View root, String label) {
        for (SemanticsNode n : nodes(root)) {
            List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                    && (label.equals(ComposeScreen.text(n)) || (d != null && d.contains(label)))) {
                Rect r = n.getBoundsInWindow();
                // The centre of the node's bounds in window coordinates, the coordinates the decor
                // view receives.
                float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // Both events share one down time and the same point, so they form one tap.
                    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                    // The event is dispatched to the root view, so it runs the window's whole
                    // touch path, focus changes included.
                    root.dispatchTouchEvent(event);
                    event.recycle();
                    ComposeScreen.idle();
                }
                ComposeScreen.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap labelled '" + label + "' in " + labels(root));
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one has been dismissed.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private void type(String query) throws Exception {
        for (SemanticsNode n : nodes(screen())) {
            // Every node with a SetText action gets the query, so all text fields on screen
            // receive it.
            AccessibilityAction<?> set = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (set != null) {
                ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) set.getAction()).invoke(new AnnotatedString(query, Collections.emptyList(), Collections.emptyList()));
            }
        }
        ComposeScreen.idle();
        // Real time passes between the two idles before the screen is read.
        Thread.sleep(50);
        ComposeScreen.idle();
    }

    @Test
    public void mainScreenShowsCategoriesAndCardsAndChoosingACardSelectsItsChannel() throws Exception {
        start(false);
        List<String> shown = labels(screen());
        for (String label : new String[] {"Todos", "Noticias", "Deportes", "Variedades", "Canal Uno", "Cine Plus", "Deportes TV", "canal dos", "Musica"}) {
            assertTrue(label + " in " + shown, shown.contains(label));
        }
        ChannelViewModel vm = activity.viewModel;
        // The first channel is selected before anything is chosen.
        assertEquals(1, ((ChannelSelected) vm.selectedChannel.getValue()).index);

        click(screen(), "Deportes TV");
        assertEquals(3, ((ChannelSelected) vm.selectedChannel.getValue()).index);
        // The play list follows the selection only after 150 ms of looper time, and it holds the
        // chosen card's category.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        assertEquals(Arrays.asList(channels[2], channels[3]), vm.playList.getValue());

        // Thumbnail requests arrive on the server's threads, so the test waits up to about 10 s of
        // real time for all five.
        for (int i = 0; i < 500 && requested.size() < 5; i++) {
            Thread.sleep(20);
            ComposeScreen.idle();
        }
        // All five thumbnails are requested, whichever card was chosen, and the set hides repeated
        // requests.
        assertEquals(Set.of("/t1.png", "/t2.png", "/t3.png", "/t4.png", "/t5.png"), requested);
    }

    @Test
    public void aReplacedChannelListShowsItsChannelsInTheCardsAlreadyShown() throws Exception {
        start(false);
        // A copy of the current rows, so the change goes through the state's setter instead of
        // changing the shown list.
        List<CategoryChannels> rows = new java.util.ArrayList<>((List<CategoryChannels>) activity.viewModel.categories.getValue());
        Channel renamed = new Channel(1, "Canal Uno HD", channels[0].url, channels[0].thumbnail, channels[0].categories, 1, channels[0].backupUrl);
        rows.set(1, new CategoryChannels(rows.get(1).category, Arrays.asList(renamed, channels[1])));
        activity.viewModel.categoriesState.setValue(rows);
        ComposeScreen.idle();
        List<String> shown = labels(screen());
        // The renamed channel keeps its id and addresses but has a new title, so the card shows
        // the new title and the old one is gone.
        assertTrue(shown.toString(), shown.contains("Canal Uno HD") && !shown.contains("Canal Uno"));
    }

    @Test
    public void searchFiltersByTitlePrefixShowsNoResultsAndClearingRestores() throws Exception {
        start(false);
        tap(screen(), "Buscar");
        // Tapping the search button must move focus into the query field, which is the node that
        // has SetText.
        assertTrue("query field focused", nodes(screen()).stream().anyMatch(n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null
                && Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getFocused()))));
        // The upper-case query finds both titles that begin with canal in either case, so matching
        // ignores case and looks at the start of the title.
        type("CANAL");
        List<String> shown = labels(screen());
        assertTrue(shown.toString(), shown.contains("Canal Uno") && shown.contains("canal dos"));
        assertFalse(shown.toString(), shown.contains("Cine Plus") || shown.contains("Deportes TV") || shown.contains("Musica"));

        click(screen(), "Cerrar busqueda");
        shown = labels(screen());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Canal Uno", "Cine Plus", "Deportes TV", "canal dos", "Variedades", "Musica")));
        // Row 3 still holds its one channel, so filtering leaves the view model's categories
        // untouched.
        assertEquals(1, ((List<CategoryChannels>) activity.viewModel.categories.getValue()).get(3).channels.size());

        tap(screen(), "Buscar");
        type("zzz");
        // A query that matches no title shows the no-results message.
        assertTrue(labels(screen()).contains("No se encontraron resultados."));
    }

    @Test
    public void searchWithACategoryChosenShowsItsMatchesOnlyOrNoResults() throws Exception {
        start(false);
        // Choosing a category first limits search to that category's channels.
        tap(screen(), "Deportes");
        tap(screen(), "Buscar");
        String none = "No se encontraron resultados.";
        // Neither query has a match within the chosen category, and "cine" does not reach Cine
        // Plus in another category.
        for (String query : new String[] {"qqq", "cine"}) {
            type(query);
            List<String> shown = labels(screen());
            assertTrue(query + ": " + shown, shown.contains(none) && !shown.contains("Cine Plus"));
        }
        type("CANAL");
        List<String> shown = labels(screen());
        assertTrue(shown.toString(), shown.contains("canal dos") && !shown.contains("Canal Uno") && !shown.contains(none));

        // An empty query shows only the chosen category's channels, not the full list.
        type("");
        shown = labels(screen());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Deportes TV", "canal dos")));
        assertFalse(shown.toString(), shown.contains("Canal Uno") || shown.contains("Musica"));
        click(screen(), "Cerrar busqueda");
        shown = labels(screen());
        // Closing search brings back every channel.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Canal Uno", "Cine Plus", "Deportes TV", "canal dos", "Musica")));
    }

    @Test
    public void helpButtonsOpenTheirAddresses() throws Exception {
        start(false);
        tap(screen(), "Ayuda");
        List<String> shown = labels(dialog());
        String[] labels = {"Visita nuestra sección de ayuda", "Conversa con un agente", "Política de privacidad", "Términos y condiciones de uso"};
        String[] addresses = {"https://provider.example/n/", "https://api.whatsapp.com/send/?phone=10000000000&text&type=phone_number&app_absent=0",
                "https://streaming.example/politica-de-privacidad", "https://streaming.example/terminos-de-uso"};
        for (int i = 0; i < 4; i++) {
            final String label = labels[i];
            // Labels are matched by prefix, since a button's text may be longer than the label.
            assertTrue(label + " in " + shown, shown.stream().anyMatch(t -> t.startsWith(label)));
            click(dialog(), labels[i]);
            // getNextStartedActivity hands out started intents in order, so each one is checked
            // right after its click.
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(addresses[i], view.getDataString());
        }
    }

    @Test
    public void upgradeDialogOpensTheStoreOrCloses() throws Exception {
        // Starting with the upgrade flag waits for the view model to be ready, by which time the
        // dialog is up.
        start(true);
        List<String> shown = labels(dialog());
        assertTrue(shown.toString(), shown.contains("Nueva versión disponible"));
        click(dialog(), "Actualizar");
        // Update opens the store page with ACTION_VIEW.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.smarttv", view.getDataString());

        click(dialog(), "Más tarde");
        // The later button dismisses the dialog, so dialog finds no shown window.
        assertTrue(dialog() == null);
    }
}
