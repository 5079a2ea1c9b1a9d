/*
 * Writes whatever argument it gets into the captured state as is, with no type check, so the
 * state's readers must receive the type they expect.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One-argument action that writes its argument into state (kind 3: the player's loading flag). */
public final class StateWriteAction extends Lambda implements Function1 {
    public final MutableState state;

    public StateWriteAction(MutableState state, int kind) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
