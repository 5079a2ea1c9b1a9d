package app.config;

import e0.g1_2;

import l8.t0_2;

/**
 * Zero-argument action, matching super(0). Each call of u builds a new ScrollToIndexCoroutine from
 * the captured values and hands it to t0_2.x0 with scope.
 */
public final class SearchLaunchAction extends ua.i_2 implements ta.a_2 {
    public final eb.w_2 scope;
    public final boolean autoStart;
    public final g1_2 state;
    public final int index;
    public final s.b0_2 listState;

    public SearchLaunchAction(eb.w_2 scope, boolean autoStart, g1_2 state, int index, s.b0_2 listState) {
        super(0);
        this.scope = scope;
        this.autoStart = autoStart;
        this.state = state;
        this.index = index;
        this.listState = listState;
    }

    @Override // ta.a_2
    public Object u() {
        ScrollToIndexCoroutine scrollTask = new ScrollToIndexCoroutine(this.autoStart, this.state, this.index, this.listState, null);
        t0_2.x0(this.scope, null, 0, scrollTask, 3);
        return ha.n_2.a;
    }
}
