/*
 * Writes a fixed Boolean into a captured Compose state when invoked. The mode chosen at
 * construction decides which value is written.
 */
package app.config;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action on a Boolean state of the main screen. Mode 0 opens (writes true), mode 1
 * closes the help, mode 2 closes the upgrade dialog (both write false).
 */
public final class StateUpdateAction extends Lambda implements Function0 {
    public final MutableState state;
    public final int mode;

    public StateUpdateAction(MutableState state, int mode) {
        super(0);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Only mode 0 writes true. Mode 1, mode 2 and any other number all write false, so a mode
        // outside 0 to 2 closes rather than fails.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
