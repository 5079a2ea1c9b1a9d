/*
 * Zero-argument click action that forwards a stored row index, the stored channel's id and the
 * channel list to a three-argument callback. ChannelGroupItem builds one for each channel card.
 */
package app.config;

import kotlin.Unit;

import com.aldelor.tv.model.Channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ChannelSelectAction extends Lambda implements Function0 {
    public final Function3 onSelect;
    public final int rowIndex;
    public final Channel channel;
    public final List channels;

    public ChannelSelectAction(Function3 onSelect, int rowIndex, Channel channel, List channels) {
        super(0);
        this.onSelect = onSelect;
        this.rowIndex = rowIndex;
        this.channel = channel;
        this.channels = channels;
    }

    @Override
    public final Object invoke() {
        // The id is read from the channel when the click happens and is boxed as an Integer, like
        // the row index.
        this.onSelect.invoke(Integer.valueOf(this.rowIndex), Integer.valueOf(this.channel.id), this.channels);
        return Unit.INSTANCE;
    }
}
