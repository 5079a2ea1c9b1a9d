package app.config;

import c0.o0_2;

import com.aldelor.tv.model.ChannelSelected;

import java.util.List;

/**
 * Two-argument callable that forwards every captured value to com.bumptech.glide.c_2.e, adding the
 * composer it receives.
 */
public final class SearchScreenContent extends ua.i_2 implements ta.e_2 {
    public final boolean isEmbedded;
    public final boolean isLocked;
    public final ta.c_2 onQueryChanged;
    public final List channels;
    public final ChannelSelected selectedChannel;
    public final int selectedIndex;
    public final boolean showSearchBar;
    public final boolean showLoading;
    public final List searchResults;
    public final o0_2 screenState;
    public final eb.w_2 scope;
    public final ta.e_2 onDismiss;
    public final ta.e_2 onRetry;
    public final ta.c_2 onItemSelected;
    public final List recentChannels;
    public final int changeFlags2;
    public final ta.c_2 onSubmit;
    public final int changeFlags3;
    public final int changeFlags4;

    public SearchScreenContent(boolean isEmbedded, boolean isLocked, ta.c_2 onQueryChanged, List channels, ChannelSelected selectedChannel, int selectedIndex, boolean showSearchBar, boolean showLoading, List searchResults, o0_2 screenState, eb.w_2 scope, ta.e_2 onDismiss, ta.e_2 onRetry, ta.c_2 onItemSelected, List recentChannels, int changeFlags2, ta.c_2 onSubmit, int changeFlags3, int changeFlags4) {
        super(2);
        this.isEmbedded = isEmbedded;
        this.isLocked = isLocked;
        this.onQueryChanged = onQueryChanged;
        this.channels = channels;
        this.selectedChannel = selectedChannel;
        this.selectedIndex = selectedIndex;
        this.showSearchBar = showSearchBar;
        this.showLoading = showLoading;
        this.searchResults = searchResults;
        this.screenState = screenState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onItemSelected = onItemSelected;
        this.recentChannels = recentChannels;
        this.changeFlags2 = changeFlags2;
        this.onSubmit = onSubmit;
        this.changeFlags3 = changeFlags3;
        this.changeFlags4 = changeFlags4;
    }

    @Override // ta.e_2
    public Object X(Object obj, Object obj2) {
        e0.i_2 composer = (e0.i_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on for changeFlags3 only, so 6 is passed as 7. changeFlags4 goes
        // through E1 unchanged. The int argument is only unboxed, so a null there throws.
        com.bumptech.glide.c_2.e(this.isEmbedded, this.isLocked, this.onQueryChanged, this.channels, this.selectedChannel, this.selectedIndex, this.showSearchBar, this.showLoading, this.searchResults, this.screenState, this.scope, this.onDismiss, this.onRetry, this.onItemSelected, this.recentChannels, this.changeFlags2, this.onSubmit, composer, com.bumptech.glide.c_2.E1(this.changeFlags3 | 1), com.bumptech.glide.c_2.E1(this.changeFlags4));
        return ha.n_2.a;
    }
}
