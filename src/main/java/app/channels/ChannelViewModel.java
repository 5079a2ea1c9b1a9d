/*
 * Holds the channel screen's state as read-only StateFlows, each backed by a MutableStateFlow.
 * Construction launches SelectFirstChannel on the default dispatcher, which fills the first
 * selection, play list and categories. selectChannel later swaps the selection and launches
 * ChannelRefreshJob. FilterChannels writes its filtered result straight into categoriesState, so
 * every writer of a state reaches the backing flow directly.
 */
package app.channels;

import androidx.lifecycle.ViewModel;

import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

public final class ChannelViewModel extends ViewModel {
    /**
     * Starts as an empty list. SelectFirstChannel replaces it with the full category list, and
     * FilterChannels replaces it with a filtered copy.
     */
    public final MutableStateFlow categoriesState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public final StateFlow categories = FlowKt.asStateFlow(categoriesState);

    public final MutableStateFlow selectedChannelState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow selectedChannel = FlowKt.asStateFlow(selectedChannelState);

    public final MutableStateFlow categoryIndexState = StateFlowKt.MutableStateFlow(0);

    public final StateFlow categoryIndex = FlowKt.asStateFlow(categoryIndexState);

    public final MutableStateFlow playListState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public final StateFlow playList = FlowKt.asStateFlow(playListState);

    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);

    public final StateFlow loading = FlowKt.asStateFlow(loadingState);

    public final MutableStateFlow readyState = StateFlowKt.MutableStateFlow(false);

    public final StateFlow ready = FlowKt.asStateFlow(readyState);

    /**
     * No field keeps the MutableStateFlow created here, so the shown code never changes this state
     * from its initial false.
     */
    public final StateFlow error = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(false));

    public final MutableStateFlow positionState = StateFlowKt.MutableStateFlow(0);

    public final StateFlow position = FlowKt.asStateFlow(positionState);

    /**
     * A plain field, not a flow, so observers are not notified when it changes. SelectFirstChannel
     * sets it to a mutable copy of the loaded categories.
     */
    public List<CategoryChannels> currentPlayList = EmptyList.INSTANCE;

    /**
     * checkNotNullParameter throws if categories is null, before any coroutine starts. The
     * launched job runs on Dispatchers.getDefault() and is cancelled with the viewModelScope.
     */
    public ChannelViewModel(boolean reload, Categories categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new SelectFirstChannel(reload, categories, this, null));
    }

    /**
     * Only the index decides whether the selection changed. For example, a current index of 3 and
     * a new index of 3 does nothing, while a new index of 5 resets the state and starts a refresh.
     */
    public final void selectChannel(final ChannelSelected channelSelected, List<Channel> channels) {
        Intrinsics.checkNotNullParameter(channelSelected, "channelSelected");
        Intrinsics.checkNotNullParameter(channels, "playList");
        ChannelSelected value = (ChannelSelected) selectedChannelState.getValue();
        // A null current selection counts as different, so the first call always proceeds.
        boolean areEqual = value != null && channelSelected.index == value.index;
        if (!areEqual) {
            // The states are reset before the job is launched, so observers see an empty play list
            // at position 0 before ChannelRefreshJob delivers anything.
            playListState.setValue(EmptyList.INSTANCE);
            selectedChannelState.setValue(channelSelected);
            positionState.setValue(0);
            // EmptyCoroutineContext adds nothing to the viewModelScope context, so the job keeps
            // that scope's dispatcher.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ChannelRefreshJob(this, channels, null));
        }
    }
}
