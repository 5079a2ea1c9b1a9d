/*
 * Zero-argument callback that writes the captured index into the shared int state and then passes
 * the same index, boxed, to onSelect.
 */
package app.config;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final MutableIntState state;
    public final int index;
    public final Function1 onSelect;

    public ClearSelectionAction(MutableIntState state, int index, Function1 onSelect) {
        super(0);
        this.state = state;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override // Function0
    public Object invoke() {
        ((MutableIntState) this.state).setIntValue(this.index);
        this.onSelect.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
