/*
 * Composable-content callback that draws the player screen from inputs captured at construction:
 * sheet state, scope, configuration, the selected channel, a channel list, an index and two
 * callbacks. Apart from the composer, nothing is read at call time, so each invocation redraws
 * from the same values taken when the instance was built.
 */
package app.config;

import android.content.res.Configuration;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.PlayerScreenKt;
import com.aldelor.tv.model.ChannelSelected;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument callable that forwards its captured values to com.aldelor.tv.PlayerScreen, adding the
 * composer it receives.
 */
public final class SearchResultsContent extends Lambda implements Function2 {
    public final BottomSheetScaffoldState screenState;
    public final CoroutineScope scope;
    public final Configuration configuration;
    public final ChannelSelected selectedChannel;
    /**
     * Kept by reference and handed straight to PlayerScreen, so changes the caller makes to this
     * list are seen on the next invocation.
     */
    public final List channels;
    public final int selectedIndex;
    public final Function1 onQueryChanged;
    public final Function1 onItemSelected;
    /**
     * Supplied by the enclosing composable and used only to build the flags argument in invoke.
     */
    public final int changeFlags;

    public SearchResultsContent(BottomSheetScaffoldState screenState, CoroutineScope scope, Configuration configuration, ChannelSelected selectedChannel, List channels, int selectedIndex, Function1 onQueryChanged, Function1 onItemSelected, int changeFlags) {
        super(2);
        this.screenState = screenState;
        this.scope = scope;
        this.configuration = configuration;
        this.selectedChannel = selectedChannel;
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.onQueryChanged = onQueryChanged;
        this.onItemSelected = onItemSelected;
        this.changeFlags = changeFlags;
    }

    @Override // Function2
    public Object invoke(Object composerArg, Object changed) {
        // The cast throws ClassCastException if anything other than a Composer is passed first.
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The int argument is ignored apart from unboxing, which throws on null. changeFlags
        // always reaches updateChangedFlags with its low bit set, e.g. 4 becomes 5.
        PlayerScreenKt.PlayerScreen(this.screenState, this.scope, this.configuration, this.selectedChannel, this.channels, this.selectedIndex, this.onQueryChanged, this.onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1));
        return Unit.INSTANCE;
    }
}
