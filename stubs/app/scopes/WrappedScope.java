package app.scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines' internal ContextScope: a scope over a given context. */
public class WrappedScope implements CoroutineScope {
    public final CoroutineContext context;

    public WrappedScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
