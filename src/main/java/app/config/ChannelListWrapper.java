/*
 * Recompose block that calls ChannelLists.channelRow again with the captured channels, selected
 * id, row index and callback. The changed argument is unboxed and then dropped. The captured
 * changedFlags, with the lowest bit set, go through updateChangedFlags instead.
 */
package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.ChannelLists;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ChannelListWrapper extends Lambda implements Function2 {
    public final List channels;
    public final int selectedId;
    public final int rowIndex;
    public final Function3 onChannelSelected;
    public final int changedFlags;

    public ChannelListWrapper(List channels, int selectedId, int rowIndex, Function3 onChannelSelected, int changedFlags) {
        super(2);
        this.channels = channels;
        this.selectedId = selectedId;
        this.rowIndex = rowIndex;
        this.onChannelSelected = onChannelSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags of 0x10 is passed as 0x11 before updateChangedFlags.
        ChannelLists.channelRow(this.channels, this.selectedId, this.rowIndex, this.onChannelSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
