package app.config;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.MainScreenListsKt;

import components.NumberUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls one of two screen composables again with the captured arguments. The
 * overload used sets variant: 0 for the Function1 form, 1 for the Function3 form.
 */
public final class ChannelListContent extends Lambda implements Function2 {
    public final int variant;
    public final Configuration configuration;
    public final List items;
    public final int selectedIndex;
    public final Function callback;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * In this overload i is selectedIndex, i2 changedFlags and i3 defaultFlags. The second
     * overload takes the same values in a different order.
     */
    public ChannelListContent(Configuration configuration, List list, int i, Function1 function1, boolean z, int i2, int i3) {
        super(2);
        this.variant = 0;
        this.configuration = configuration;
        this.items = list;
        this.selectedIndex = i;
        this.callback = function1;
        this.enabled = z;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    public ChannelListContent(boolean z, Configuration configuration, int i, List list, Function3 function3, int i2, int i3) {
        super(2);
        this.variant = 1;
        this.enabled = z;
        this.configuration = configuration;
        this.selectedIndex = i;
        this.items = list;
        this.callback = function3;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit a = Unit.INSTANCE;
        switch (variant) {
            case 0:
                render((Composer) first, ((Number) second).intValue());
                return a;
            default:
                render((Composer) first, ((Number) second).intValue());
                return a;
        }
    }

    /**
     * The incoming changed value is unused. The low bit is set on the captured changedFlags before
     * they are passed on, and defaultFlags go through unchanged.
     */
    public final void render(Composer composer, int changed) {
        int switching_field = this.variant;
        int flags = this.changedFlags;
        Function function = this.callback;
        switch (switching_field) {
            case 0:
                MainScreenListsKt.CategoryRow(this.configuration, this.items, this.selectedIndex, (Function1) function, this.enabled, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return;
            default:
                NumberUtils.channelScreen(this.enabled, this.configuration, this.selectedIndex, this.items, (Function3) function, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return;
        }
    }
}
