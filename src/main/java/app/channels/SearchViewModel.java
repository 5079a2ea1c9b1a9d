package app.channels;

import androidx.lifecycle.ViewModel;

import coroutines.Dispatchers;

import flow.MutableStateFlow;
import flow.StateFlow;

import collections.EmptyList;

import util.CoroutineUtils;

import scope.ScopeUtils;

public final class SearchViewModel extends ViewModel {
    public final MutableStateFlow mutableCategories = CoroutineUtils.stateOf(EmptyList.INSTANCE);

    public final StateFlow categories = new StateFlow(mutableCategories);

    public final MutableStateFlow mutableLoading = CoroutineUtils.stateOf(false);

    public final StateFlow loading = new StateFlow(mutableLoading);

    /**
     * Construction starts ChannelLoader on Dispatchers.DEFAULT with "android" and the query.
     */
    public SearchViewModel(String query) {
        // This state is created and dropped; no field keeps it.
        CoroutineUtils.stateOf(false);
        CoroutineUtils.launch(
                ScopeUtils.viewModelScope(this),
                Dispatchers.DEFAULT,
                0,
                new ChannelLoader("android", query, this, null),
                2);
    }
}
