/*
 * Dispatches one channel choice to the screen's callbacks. The search flag, fixed at construction,
 * decides whether the category and the search bar change as well.
 */
package app.config;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A channel card's choice (kind 1), called with (row, channel id, the row's channels): the channel
 * goes to onSelect with its row's channels; a choice made while searching also marks the chosen
 * category row as the current one and closes the search bar.
 */
public final class ChannelChoiceAction extends Lambda implements Function3 {
    public final boolean searching;
    public final Function2 onCategory;
    public final Function2 onSelect;
    public final Function1 onShowSearch;

    public ChannelChoiceAction(boolean searching, Function2 onCategory, Function2 onSelect, Function1 onShowSearch, int kind) {
        super(3);
        this.searching = searching;
        this.onCategory = onCategory;
        this.onSelect = onSelect;
        this.onShowSearch = onShowSearch;
    }

    @Override
    public Object invoke(Object row, Object channelId, Object channels) {
        // Selection comes first, so the channel is chosen even when the search-only steps don't
        // run.
        this.onSelect.invoke(channelId, (List) channels);
        if (this.searching) {
            // True marks the index as a row, so MainRoute's onCategory subtracts one: row 3
            // becomes category index 2. Closing the bar next also makes MainRoute run an empty
            // filter.
            this.onCategory.invoke(row, Boolean.TRUE);
            this.onShowSearch.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
