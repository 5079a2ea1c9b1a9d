/*
 * Resets the search when invoked. The shared query state goes blank first, so the field shows
 * empty; then the bar closes and the filter is handed an empty query.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The search field's clear action: empties the query, closes the search bar (false to
 * onShowSearch) and hands the empty query to onQuery, so every channel shows again.
 */
public final class ClearSearchAction extends Lambda implements Function0 {
    public final MutableState query;
    public final Function1 onShowSearch;
    public final Function1 onQuery;

    public ClearSearchAction(MutableState query, Function1 onShowSearch, Function1 onQuery) {
        super(0);
        this.query = query;
        this.onShowSearch = onShowSearch;
        this.onQuery = onQuery;
    }

    @Override
    public Object invoke() {
        this.query.setValue("");
        // In MainRoute, closing the bar also runs filter("") on its own, before onQuery does.
        this.onShowSearch.invoke(Boolean.FALSE);
        this.onQuery.invoke("");
        return Unit.INSTANCE;
    }
}
