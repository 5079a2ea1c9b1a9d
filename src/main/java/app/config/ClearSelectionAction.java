package app.config;

import e0.a3_2;
import e0.g1_2;

/**
 * Zero-argument action that writes index into state and then passes the same index to onSelect.
 */
public final class ClearSelectionAction extends ua.i_2 implements ta.a_2 {
    public final g1_2 state;
    public final int index;
    public final ta.c_2 onSelect;

    public ClearSelectionAction(g1_2 state, int index, ta.c_2 onSelect) {
        super(0);
        this.state = state;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override // ta.a_2
    public Object u() {
        ((a3_2) this.state).h(this.index);
        this.onSelect.i(Integer.valueOf(this.index));
        return ha.n_2.a;
    }
}
