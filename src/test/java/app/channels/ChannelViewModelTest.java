/*
 * Robolectric tests of the channel view model's start-up, selection and filtering. Each test
 * builds the view model from Categories, runs its queued main-thread work by idling the main
 * looper, and asserts on its state flows: categories, selectedChannel, playList and ready. The
 * data holds three categories, and the first of them is empty.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;
import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelViewModelTest {
    static Channel channel(int id, String title, String tags) {
        // Each string after the title is derived from id, so no two test channels share those
        // values.
        return new Channel(id, title, "u" + id, "t" + id, new Category(tags), id, "b" + id);
    }

    /**
     * Only "Noticias 24" and "noticiero deportivo" start with "notici" when case is ignored, so
     * the filter test keeps news and sports and drops world.
     */
    final Channel news = channel(1, "Noticias 24", "Noticias"), world = channel(2, "Mundo", "Noticias"),
            sports = channel(3, "noticiero deportivo", "Deportes");
    final List<CategoryChannels> data = List.of(new CategoryChannels(new Category("Todos"), List.of()),
            new CategoryChannels(new Category("Noticias"), List.of(news, world)),
            new CategoryChannels(new Category("Deportes"), List.of(sports)));

    static void waitFor(Object expected, kotlinx.coroutines.flow.StateFlow flow) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds, idling the main looper each
        // time so posted work runs. On a timeout, the final assert reports the last value.
        for (int i = 0; i < 1000 && !expected.equals(flow.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, flow.getValue());
    }

    @Test
    public void selectingAnotherChannelClearsThenPublishesItsPlayListAfter100ms() throws Exception {
        ChannelViewModel viewModel = new ChannelViewModel(false, new Categories(data));
        waitFor(data, viewModel.categories);
        // Starting without a reload selects channel 1, the first channel of the first non-empty
        // category, and publishes that category's channels as the play list.
        assertEquals(1, ((ChannelSelected) viewModel.selectedChannel.getValue()).index);
        assertEquals(List.of(news, world), viewModel.playList.getValue());

        // Re-selecting the current channel leaves the play list untouched, even when another list
        // is passed.
        viewModel.selectChannel(new ChannelSelected(1), List.of(sports));
        assertEquals(List.of(news, world), viewModel.playList.getValue());

        viewModel.selectChannel(new ChannelSelected(3), List.of(sports));
        assertEquals(3, ((ChannelSelected) viewModel.selectedChannel.getValue()).index);
        // A different channel clears the play list at once; the new list appears only after the
        // looper has advanced 100 ms.
        assertEquals(List.of(), viewModel.playList.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of(sports), viewModel.playList.getValue());
    }

    @Test
    public void aReloadOnlyRaisesReady() throws Exception {
        ChannelViewModel viewModel = new ChannelViewModel(true, new Categories(List.of()));
        // With reload set and no categories, only ready changes: no channel is selected and the
        // categories stay empty.
        waitFor(true, viewModel.ready);
        assertEquals(null, viewModel.selectedChannel.getValue());
        assertEquals(List.of(), viewModel.categories.getValue());
    }

    @Test
    public void filterKeepsEveryCategoryWithTheTitlesStartingWithTheQueryIgnoringCase() throws Exception {
        ChannelViewModel viewModel = new ChannelViewModel(true, new Categories(List.of()));
        // The filter coroutine runs on the default dispatcher in the view model's scope, so the
        // test polls until the categories change.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new FilterChannels("NOTICI", data, viewModel, null));
        waitFor(List.of(new CategoryChannels(new Category("Todos"), List.of()),
                new CategoryChannels(new Category("Noticias"), List.of(news)),
                new CategoryChannels(new Category("Deportes"), List.of(sports))), viewModel.categories);
    }
}
