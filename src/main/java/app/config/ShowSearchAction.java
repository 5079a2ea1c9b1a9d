/*
 * Opens the search bar by passing true to onShowSearch. In MainRoute that only shows the bar; the
 * empty filter runs only when the bar closes.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The search button's action (kind 1): opens the search bar (true to onShowSearch). */
public final class ShowSearchAction extends Lambda implements Function0 {
    public final Function1 onShowSearch;

    public ShowSearchAction(int kind, Function1 onShowSearch) {
        super(0);
        this.onShowSearch = onShowSearch;
    }

    @Override
    public Object invoke() {
        this.onShowSearch.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
