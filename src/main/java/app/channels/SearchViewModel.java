/*
 * Exposes categories and a loading flag as read-only StateFlows, backed by mutable flows. A
 * coroutine started at construction is passed this view model and can write those flows.
 */
package app.channels;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

public final class SearchViewModel extends ViewModel {
    /**
     * Starts empty. ChannelLoader receives this view model and can write results here.
     */
    public final MutableStateFlow mutableCategories = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public final StateFlow categories = FlowKt.asStateFlow(mutableCategories);

    public final MutableStateFlow mutableLoading = StateFlowKt.MutableStateFlow(false);

    public final StateFlow loading = FlowKt.asStateFlow(mutableLoading);

    /**
     * Construction starts ChannelLoader on Dispatchers.getDefault() with "android" and the query.
     */
    public SearchViewModel(String query) {
        StateFlowKt.MutableStateFlow(false);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new ChannelLoader("android", query, this, null));
    }
}
