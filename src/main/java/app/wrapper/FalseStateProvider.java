/*
 * A StateProvider whose isEnabled answer is always false.
 */
package app.wrapper;

import state.StateProvider;

public final class FalseStateProvider implements StateProvider {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
