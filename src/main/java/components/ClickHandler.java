/*
 * Wraps a no-argument action as a Function0. Invoking it runs the action once and returns Unit,
 * whatever the action itself returned.
 */
package components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click action that runs the captured action (kind 9: the clear icon's onClear). */
public final class ClickHandler extends Lambda implements Function0 {
    public final Function0 action;

    public ClickHandler(Function0 action, int kind) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
