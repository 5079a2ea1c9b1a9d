package app.channels;

import androidx.lifecycle.ViewModel;

import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;

import coroutines.Dispatchers;

import flow.MutableStateFlow;
import flow.StateFlow;

import collections.EmptyList;

import java.util.List;

import util.CoroutineUtils;

import checks.Intrinsics;

import scope.ScopeUtils;

/**
 * Each MutableStateFlow is written internally and paired with a read-only StateFlow for observers.
 */
public final class ChannelViewModel extends ViewModel {
    public final MutableStateFlow categoriesState = CoroutineUtils.stateOf(EmptyList.INSTANCE);

    public final StateFlow categories = new StateFlow(categoriesState);

    public final MutableStateFlow selectedChannelState = CoroutineUtils.stateOf(null);

    public final StateFlow selectedChannel = new StateFlow(selectedChannelState);

    public final MutableStateFlow categoryIndexState = CoroutineUtils.stateOf(0);

    public final StateFlow categoryIndex = new StateFlow(categoryIndexState);

    public final MutableStateFlow playListState = CoroutineUtils.stateOf(EmptyList.INSTANCE);

    public final StateFlow playList = new StateFlow(playListState);

    public final MutableStateFlow loadingState = CoroutineUtils.stateOf(false);

    public final StateFlow loading = new StateFlow(loadingState);

    public final MutableStateFlow readyState = CoroutineUtils.stateOf(false);

    public final StateFlow ready = new StateFlow(readyState);

    /**
     * No field keeps this flow's backing state, so nothing here can change it from false.
     */
    public final StateFlow error = new StateFlow(CoroutineUtils.stateOf(false));

    public final MutableStateFlow positionState = CoroutineUtils.stateOf(0);

    public final StateFlow position = new StateFlow(positionState);

    /**
     * Replaced by SelectFirstChannel with a mutable copy of every category.
     */
    public List<CategoryChannels> currentPlayList = EmptyList.INSTANCE;

    public ChannelViewModel(boolean reload, Categories categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        // Construction immediately starts SelectFirstChannel on Dispatchers.DEFAULT inside
        // viewModelScope.
        CoroutineUtils.launch(
                ScopeUtils.viewModelScope(this),
                Dispatchers.DEFAULT,
                0,
                new SelectFirstChannel(reload, categories, this, null),
                2);
    }

    /**
     * The null-check message calls channels "playList".
     */
    public final void selectChannel(final ChannelSelected channelSelected, List<Channel> channels) {
        Intrinsics.checkNotNullParameter(channelSelected, "channelSelected");
        Intrinsics.checkNotNullParameter(channels, "playList");
        ChannelSelected value = (ChannelSelected) selectedChannelState.getValue();
        // Picking the channel that is already selected does nothing; with no current selection any
        // pick counts as a change.
        boolean areEqual = value != null && channelSelected.id == value.id;
        if (!areEqual) {
            // The list and position are cleared before ChannelRefreshJob is launched, so observers
            // never see the new selection with the old list.
            playListState.setValue(EmptyList.INSTANCE);
            selectedChannelState.setValue(channelSelected);
            positionState.setValue(0);
            CoroutineUtils.launch(
                    ScopeUtils.viewModelScope(this),
                    null,
                    0,
                    new ChannelRefreshJob(this, channels, null),
                    3);
        }
    }
}
