/*
 * Composable-content callback that redraws the main screen body from values captured at
 * construction, passing them to MainScreenBody together with the composer and two flag words. It
 * has no logic of its own: each field is read once per invocation and forwarded, so the
 * constructor's argument order and MainScreenBody's parameter order must stay aligned when either
 * changes.
 */
package app.config;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.MainScreenPartsKt;
import com.aldelor.tv.model.ChannelSelected;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument callable that forwards every captured value to com.aldelor.tv.MainScreenBody, adding the
 * composer it receives.
 */
public final class SearchScreenContent extends Lambda implements Function2 {
    /**
     * isEmbedded, isLocked, showSearchBar and showLoading are final booleans, so a different
     * combination needs a new instance.
     */
    public final boolean isEmbedded;
    public final boolean isLocked;
    public final Function1 onQueryChanged;
    /**
     * The three lists are kept by reference, so MainScreenBody sees whatever the caller's lists
     * hold at invocation time.
     */
    public final List channels;
    public final ChannelSelected selectedChannel;
    public final int selectedIndex;
    public final boolean showSearchBar;
    public final boolean showLoading;
    public final List searchResults;
    public final BottomSheetScaffoldState screenState;
    public final CoroutineScope scope;
    /**
     * onDismiss and onRetry take two arguments, while onQueryChanged, onItemSelected and onSubmit
     * take one; each is forwarded as is.
     */
    public final Function2 onDismiss;
    public final Function2 onRetry;
    public final Function1 onItemSelected;
    public final List recentChannels;
    /**
     * Passed to MainScreenBody as an ordinary argument among the captured values, not through
     * updateChangedFlags.
     */
    public final int changeFlags2;
    public final Function1 onSubmit;
    /**
     * changeFlags3 and changeFlags4 become the two trailing flag arguments of MainScreenBody,
     * after the composer.
     */
    public final int changeFlags3;
    public final int changeFlags4;

    public SearchScreenContent(boolean isEmbedded, boolean isLocked, Function1 onQueryChanged, List channels, ChannelSelected selectedChannel, int selectedIndex, boolean showSearchBar, boolean showLoading, List searchResults, BottomSheetScaffoldState screenState, CoroutineScope scope, Function2 onDismiss, Function2 onRetry, Function1 onItemSelected, List recentChannels, int changeFlags2, Function1 onSubmit, int changeFlags3, int changeFlags4) {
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

    @Override // Function2
    public Object invoke(Object composerArg, Object changed) {
        // The cast fails with ClassCastException unless a Composer is passed first.
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The low bit is forced on for changeFlags3 only, so 6 is passed as 7. changeFlags4 goes
        // through updateChangedFlags unchanged. The int argument is only unboxed, so a null there throws.
        MainScreenPartsKt.MainScreenBody(this.isEmbedded, this.isLocked, this.onQueryChanged, this.channels, this.selectedChannel, this.selectedIndex, this.showSearchBar, this.showLoading, this.searchResults, this.screenState, this.scope, this.onDismiss, this.onRetry, this.onItemSelected, this.recentChannels, this.changeFlags2, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changeFlags3 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changeFlags4));
        return Unit.INSTANCE;
    }
}
