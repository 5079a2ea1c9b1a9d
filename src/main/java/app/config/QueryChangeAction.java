/*
 * Keeps the search field and the filter in step: each typed value is written to the shared query
 * state, then passed on.
 */
package app.config;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The search field's value change (kind 26): stores the typed query and hands it to onQuery. */
public final class QueryChangeAction extends Lambda implements Function1 {
    public final MutableState query;
    public final Function1 onQuery;

    public QueryChangeAction(MutableState query, int kind, Function1 onQuery) {
        super(1);
        this.query = query;
        this.onQuery = onQuery;
    }

    @Override
    public Object invoke(Object text) {
        this.query.setValue(text);
        // In MainRoute, onQuery launches a FilterChannels coroutine, so every keystroke starts
        // one.
        this.onQuery.invoke(text);
        return Unit.INSTANCE;
    }
}
