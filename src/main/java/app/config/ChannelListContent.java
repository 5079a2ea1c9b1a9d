/*
 * Recompose block that calls one of two screen composables again with the arguments it captured.
 * Variant 0 calls MainScreenListsKt.CategoryRow with a one-argument callback, and variant 1 calls
 * ChannelLists.channelScreen with a three-argument callback. The changed value passed to invoke is
 * not used. Instead, the captured changedFlags with the lowest bit set go through
 * updateChangedFlags, and the captured defaultFlags are passed on unchanged.
 */
package app.config;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.MainScreenListsKt;

import components.ChannelLists;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ChannelListContent extends Lambda implements Function2 {
    /**
     * Chooses which composable render calls and how callback is cast.
     */
    public final int variant;
    public final Configuration configuration;
    public final List items;
    public final int selectedIndex;
    public final Function callback;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Each parameter sets the field of the same name. The second overload takes the same values
     * in a different order.
     */
    public ChannelListContent(Configuration configuration, List items, int selectedIndex, Function1 callback, boolean enabled, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 0;
        this.configuration = configuration;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ChannelListContent(boolean enabled, Configuration configuration, int selectedIndex, List items, Function3 callback, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 1;
        this.enabled = enabled;
        this.configuration = configuration;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both branches call render, which switches on variant again.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }

    /**
     * The changed argument is ignored. For example, captured flags of 0x10 are sent as 0x11
     * through updateChangedFlags on every call.
     */
    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // A callback that is not a Function1 fails the cast here.
                MainScreenListsKt.CategoryRow(this.configuration, this.items, this.selectedIndex, (Function1) this.callback, this.enabled, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return;
            default:
                // The call reuses the same flag handling as the first branch, with a Function3
                // callback.
                ChannelLists.channelScreen(this.enabled, this.configuration, this.selectedIndex, this.items, (Function3) this.callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return;
        }
    }
}
