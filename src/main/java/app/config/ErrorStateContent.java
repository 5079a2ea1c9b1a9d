package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.MainScreenPartsKt;

import components.NumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorStateContent extends Lambda implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * The argument order is (flags, variant): the first value is stored as changedFlags and the
     * second as variant.
     */
    public ErrorStateContent(int i, int i2) {
        super(2);
        this.variant = i2;
        this.changedFlags = i;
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
     * Variant 0 calls one composable and any other value calls errorState. Both receive the
     * captured flags with the low bit set. The incoming changed value is unused.
     */
    public final void render(Composer cVar, int changed) {
        int switching_field = this.variant;
        int flags = this.changedFlags;
        switch (switching_field) {
            case 0:
                MainScreenPartsKt.LoadingContent(cVar, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            default:
                NumberUtils.errorState(cVar, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }
}
