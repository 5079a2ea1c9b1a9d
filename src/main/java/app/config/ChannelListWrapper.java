package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.NumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls channelRow again with the captured arguments. The incoming changed int
 * is read and dropped. The low bit of the captured flags is set before they are passed on.
 */
public final class ChannelListWrapper extends Lambda implements Function2 {
    public final List channels;
    public final int selectedId;
    public final int rowIndex;
    public final Function3 onChannelSelected;
    public final int changedFlags;

    public ChannelListWrapper(List list, int i, int i2, Function3 function3, int i3) {
        super(2);
        this.channels = list;
        this.selectedId = i;
        this.rowIndex = i2;
        this.onChannelSelected = function3;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer cVar = (Composer) obj;
        ((Number) obj2).intValue();
        NumberUtils.channelRow(this.channels, this.selectedId, this.rowIndex, this.onChannelSelected, cVar, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
