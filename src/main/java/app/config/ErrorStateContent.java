/*
 * Recompose block with two modes: variant 0 calls MainScreenPartsKt.LoadingContent, and any other
 * variant calls ChannelLists.errorState. Neither mode uses the incoming changed value; both pass
 * the captured changedFlags, with the lowest bit set, through updateChangedFlags.
 */
package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldelor.tv.MainScreenPartsKt;

import components.ChannelLists;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorStateContent extends Lambda implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * Arguments arrive as flags first, then variant.
     */
    public ErrorStateContent(int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                MainScreenPartsKt.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            default:
                ChannelLists.errorState(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }
}
