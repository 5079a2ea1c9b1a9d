/*
 * Zero-argument callback that starts a scroll coroutine in the captured scope, handing it the
 * auto-start flag, the int state, the target index and the list state.
 */
package app.config;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument action, matching super(0). Each call builds a new ScrollToIndexCoroutine from the
 * captured values and launches it in scope.
 */
public final class SearchLaunchAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final boolean autoStart;
    public final MutableIntState state;
    public final int index;
    public final LazyListState listState;

    public SearchLaunchAction(CoroutineScope scope, boolean autoStart, MutableIntState state, int index, LazyListState listState) {
        super(0);
        this.scope = scope;
        this.autoStart = autoStart;
        this.state = state;
        this.index = index;
        this.listState = listState;
    }

    @Override // Function0
    public Object invoke() {
        // A fresh ScrollToIndexCoroutine is built on every call, so each invocation launches its
        // own task rather than reusing one.
        ScrollToIndexCoroutine scrollTask = new ScrollToIndexCoroutine(this.autoStart, this.state, this.index, this.listState, null);
        // launch returns at once without waiting for the scroll, and the returned Job is not kept
        // here, so cancellation can only come through the scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollTask);
        return Unit.INSTANCE;
    }
}
