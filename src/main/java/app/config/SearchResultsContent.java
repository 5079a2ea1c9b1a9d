package app.config;

import android.content.res.Configuration;

import c0.o0_2;

import com.aldelor.tv.model.ChannelSelected;

import java.util.List;

/**
 * Two-argument callable that forwards its captured values to com.bumptech.glide.c_2.p, adding the
 * composer it receives.
 */
public final class SearchResultsContent extends ua.i_2 implements ta.e_2 {
    public final o0_2 screenState;
    public final eb.w_2 scope;
    public final Configuration configuration;
    public final ChannelSelected selectedChannel;
    public final List channels;
    public final int selectedIndex;
    public final ta.c_2 onQueryChanged;
    public final ta.c_2 onItemSelected;
    public final int changeFlags;

    public SearchResultsContent(o0_2 screenState, eb.w_2 scope, Configuration configuration, ChannelSelected selectedChannel, List channels, int selectedIndex, ta.c_2 onQueryChanged, ta.c_2 onItemSelected, int changeFlags) {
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

    @Override // ta.e_2
    public Object X(Object obj, Object obj2) {
        e0.i_2 composer = (e0.i_2) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored apart from unboxing, which throws on null. changeFlags
        // always reaches E1 with its low bit set, e.g. 4 becomes 5.
        com.bumptech.glide.c_2.p(this.screenState, this.scope, this.configuration, this.selectedChannel, this.channels, this.selectedIndex, this.onQueryChanged, this.onItemSelected, composer, com.bumptech.glide.c_2.E1(this.changeFlags | 1));
        return ha.n_2.a;
    }
}
