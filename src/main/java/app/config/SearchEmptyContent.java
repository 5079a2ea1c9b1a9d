package app.config;

import a9.l1_2;

import android.content.Context;
import android.content.res.Configuration;

import c0.o0_2;

import w.h1_2;

/**
 * Two-argument callable that passes the captured context, navigator, scope, configuration and
 * screenState to l1_2.a, wrapped in an h1_2.
 */
public final class SearchEmptyContent extends ua.i_2 implements ta.e_2 {
    public final Context context;
    public final q3.t_2 navigator;
    public final eb.w_2 scope;
    public final Configuration configuration;
    public final o0_2 screenState;

    public SearchEmptyContent(Context context, q3.t_2 navigator, eb.w_2 scope, Configuration configuration, o0_2 screenState) {
        super(2);
        this.context = context;
        this.navigator = navigator;
        this.scope = scope;
        this.configuration = configuration;
        this.screenState = screenState;
    }

    @Override // ta.e_2
    public Object X(Object obj, Object obj2) {
        e0.i_2 composer = (e0.i_2) obj;
        // This uses the same skip rule as SearchScreen.X: when flags & 11 == 2 and
        // composerImpl.D() is true, only Z runs and nothing is emitted.
        if ((((Number) obj2).intValue() & 11) == 2) {
            e0.z composerImpl = (e0.z) composer;
            if (composerImpl.D()) {
                composerImpl.Z();
                return ha.n_2.a;
            }
        }
        l1_2.a(new h1_2(this.context, this.navigator, this.scope, this.configuration, this.screenState, 2), androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.b(p0.j_2.c), u0.s_2.b), null, composer, 0, 4);
        return ha.n_2.a;
    }
}
