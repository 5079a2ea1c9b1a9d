package app.config;

import android.content.Context;
import android.content.res.Configuration;

import c0.k6_2;
import c0.o0_2;
import c0.u3_2;

import com.aldelor.tv.model.ChannelSelected;

import e0.h1_2;
import e0.r2_2;
import e0.u1_2;

import h1.j0_2;

import j1.w0_2;

import java.util.List;

import l8.t0_2;

import app.tasks.p1_2;
import app.tasks.s1_2;

import app.compose.j1_2;

import w.c1_2;

/**
 * Two-argument callable that renders the search screen from the inputs captured below. X always
 * returns ha.n_2.a; all output goes through the composer passed as its first argument.
 */
public final class SearchScreen extends ua.i_2 implements ta.e_2 {
    public final h1_2 showDialog;
    public final boolean isLoading;
    public final boolean showSearchBar;
    public final Configuration configuration;
    public final ta.c_2 onQueryChanged;
    public final int selectedIndex;
    public final h1_2 searchExpanded;
    public final h1_2 query;
    public final ta.c_2 onSubmit;
    public final int changeFlags;
    public final p0.m_2 modifier;
    public final List channels;
    public final int focusedIndex;
    public final ta.e_2 onDismiss;
    public final boolean isInteractive;
    public final ChannelSelected selectedChannel;
    public final List searchResults;
    public final List recentChannels;
    public final o0_2 screenState;
    public final eb.w_2 scope;
    public final int stateFlags;
    public final ta.c_2 onChannelSelected;
    public final h1_2 showRetry;
    public final ta.e_2 onRefresh;
    public final Context context;

    /**
     * The 2 passed to super matches the two parameters X takes. Every field is stored as given, so
     * lists and states are shared with the caller, not copied.
     */
    public SearchScreen(h1_2 showDialog, boolean isLoading, boolean showSearchBar, Configuration configuration, ta.c_2 onQueryChanged, int selectedIndex, h1_2 searchExpanded, h1_2 query, ta.c_2 onSubmit, int changeFlags, p0.m_2 modifier, List channels, int focusedIndex, ta.e_2 onDismiss, boolean isInteractive, ChannelSelected selectedChannel, List searchResults, List recentChannels, o0_2 screenState, eb.w_2 scope, int stateFlags, ta.c_2 onChannelSelected, h1_2 showRetry, ta.e_2 onRefresh, Context context) {
        super(2);
        this.showDialog = showDialog;
        this.isLoading = isLoading;
        this.showSearchBar = showSearchBar;
        this.configuration = configuration;
        this.onQueryChanged = onQueryChanged;
        this.selectedIndex = selectedIndex;
        this.searchExpanded = searchExpanded;
        this.query = query;
        this.onSubmit = onSubmit;
        this.changeFlags = changeFlags;
        this.modifier = modifier;
        this.channels = channels;
        this.focusedIndex = focusedIndex;
        this.onDismiss = onDismiss;
        this.isInteractive = isInteractive;
        this.selectedChannel = selectedChannel;
        this.searchResults = searchResults;
        this.recentChannels = recentChannels;
        this.screenState = screenState;
        this.scope = scope;
        this.stateFlags = stateFlags;
        this.onChannelSelected = onChannelSelected;
        this.showRetry = showRetry;
        this.onRefresh = onRefresh;
        this.context = context;
    }

    @Override // ta.e_2
    public Object X(Object obj, Object obj2) {
        e0.i_2 composerArg = (e0.i_2) obj;
        Number number = (Number) obj2;
        // Only when the flags masked with 11 equal exactly 2 is composer.D() consulted. For
        // example, 2 & 11 = 2 takes this path, while 3 & 11 = 3 renders normally.
        if ((number.intValue() & 11) == 2) {
            e0.z skipComposer = (e0.z) composerArg;
            if (skipComposer.D()) {
                skipComposer.Z();
                return ha.n_2.a;
            }
        }
        p0.m_2 fillModifier = androidx.compose.foundation.layout.c_2.b(p0.j_2.c);
        // The same 8 is reused below for the extra portrait-only element, so changing it moves
        // both.
        float padding = 8;
        p0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, androidx.compose.foundation.layout.a_2.b(padding, 0.0f, 2));
        ta.c_2 queryCallback = this.onQueryChanged;
        e0.z composer = (e0.z) composerArg;
        // Each e0 call here is closed by a matching v(false) in the same branch. Keep these pairs
        // balanced when adding or removing a branch.
        composer.e0(-483455358);
        j0_2 columnPolicy = r.w_2.a(r.k_2.c, ha.l_2.U, composer);
        composer.e0(-1323940314);
        int columnHash = composer.N;
        u1_2 columnLocals = composer.p();
        j1.h_2.j.getClass();
        e1.m_2 nodeFactory = j1.g_2.b;
        l0.d_2 columnContent = androidx.compose.ui.layout.a_2.n(paddedModifier);
        if (!(composer.a instanceof e0.c_2)) {
            eb.x_2.A0();
            throw null;
        }
        composer.h0();
        // With composer.M set, a node is built from nodeFactory. Otherwise t0 is called instead.
        if (composer.M) {
            composer.o(nodeFactory);
        } else {
            composer.t0();
        }
        com.bumptech.glide.d_2.B1(composer, columnPolicy, j1.g_2.f);
        com.bumptech.glide.d_2.B1(composer, columnLocals, j1.g_2.e);
        y0.f0_2 compositeHashSetter = j1.g_2.i;
        // The hash is written only when composer.M is set or the stored value differs from
        // columnHash. That avoids rewriting an unchanged value.
        if (composer.M || !n8.a_2.m(composer.G(), columnHash)) {
            m.d_2.q(columnHash, composer, columnHash, compositeHashSetter);
        }
        m.d_2.t(0, columnContent, new r2_2(composer), composer, 2058660585);
        u3_2 empty = bc.d_2.I;
        // While loading, this single call replaces the whole search bar and results section. The
        // no-results text and the dialogs below still run.
        if (this.isLoading) {
            composer.e0(581961422);
            com.bumptech.glide.c_2.j(composer, 0);
            composer.v(false);
        } else {
            composer.e0(581961449);
            if (!this.showSearchBar) {
                composer.e0(581961484);
                composer.e0(1157296644);
                boolean queryCallbackChanged = composer.g(queryCallback);
                Object queryAction = composer.G();
                // The cached action is rebuilt only when queryCallback changes or nothing is
                // stored yet. Otherwise the same instance is handed back on every pass.
                if (queryCallbackChanged || queryAction == empty) {
                    queryAction = new w0_2(1, queryCallback);
                    composer.r0(queryAction);
                }
                composer.v(false);
                ta.a_2 searchAction = (ta.a_2) queryAction;
                composer.e0(1157296644);
                boolean expandedChanged = composer.g(this.searchExpanded);
                Object expandAction = composer.G();
                if (expandedChanged || expandAction == empty) {
                    expandAction = new StateUpdateAction(this.searchExpanded, 0);
                    composer.r0(expandAction);
                }
                composer.v(false);
                com.bumptech.glide.c_2.n(this.configuration, searchAction, (ta.a_2) expandAction, composer, 8);
                composer.v(false);
            } else {
                composer.e0(581961699);
                h1_2 queryState = this.query;
                String queryText = (String) queryState.getValue();
                composer.e0(511388516);
                // A single | is used so both g calls always run, even when the first already
                // reports a change.
                boolean submitChanged = composer.g(queryState) | composer.g(this.onSubmit);
                Object valueChangeAction = composer.G();
                ta.c_2 submitCallback = this.onSubmit;
                if (submitChanged || valueChangeAction == empty) {
                    valueChangeAction = new o.t_2(queryState, 26, submitCallback);
                    composer.r0(valueChangeAction);
                }
                composer.v(false);
                ta.c_2 onValueChange = (ta.c_2) valueChangeAction;
                composer.e0(1618982084);
                // All three inputs are checked with non-short-circuit | for the same reason as
                // above.
                boolean searchChanged = composer.g(queryState) | composer.g(queryCallback) | composer.g(submitCallback);
                Object searchAction = composer.G();
                if (searchChanged || searchAction == empty) {
                    searchAction = new s1_2(queryState, queryCallback, submitCallback);
                    composer.r0(searchAction);
                }
                composer.v(false);
                com.bumptech.glide.c_2.m(queryText, onValueChange, (ta.a_2) searchAction, composer, 0);
                composer.v(false);
            }
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(p0.j_2.c, 2), composer, 6);
            composer.e0(733328855);
            j0_2 boxPolicy = r.r_2.c(ha.l_2.P, false, composer);
            composer.e0(-1323940314);
            int boxHash = composer.N;
            u1_2 boxLocals = composer.p();
            l0.d_2 boxContent = androidx.compose.ui.layout.a_2.n(this.modifier);
            if (!(composer.a instanceof e0.c_2)) {
                eb.x_2.A0();
                throw null;
            }
            composer.h0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.t0();
            }
            com.bumptech.glide.d_2.B1(composer, boxPolicy, j1.g_2.f);
            com.bumptech.glide.d_2.B1(composer, boxLocals, j1.g_2.e);
            if (composer.M || !n8.a_2.m(composer.G(), boxHash)) {
                m.d_2.q(boxHash, composer, boxHash, compositeHashSetter);
            }
            boxContent.W(new r2_2(composer), composer, 0);
            composer.e0(2058660585);
            composer.e0(-401884237);
            List recent = this.recentChannels;
            // The recent-channel block needs both a non-empty recentChannels and a non-null
            // selectedChannel. If either is missing, nothing is emitted here.
            if (!recent.isEmpty()) {
                ChannelSelected channelSelected = this.selectedChannel;
                if (channelSelected != null) {
                    composer.e0(1157296644);
                    boolean retryChanged = composer.g(this.showRetry);
                    Object retryAction = composer.G();
                    h1_2 retryState = this.showRetry;
                    if (retryChanged || retryAction == empty) {
                        retryAction = new p1_2(retryState, 3);
                        composer.r0(retryAction);
                    }
                    composer.v(false);
                    ta.c_2 retryCallback = (ta.c_2) retryAction;
                    // Precedence makes this (selectedIndex >> 27) & 14, i.e. bits 28–30 of
                    // selectedIndex. From changeFlags only bits 16–18 (458752) and 19–21 (3670016)
                    // are forwarded. With selectedIndex = 0 the first term adds nothing.
                    com.bumptech.glide.c_2.p(this.screenState, this.scope, this.configuration, channelSelected, recent, this.stateFlags, this.onChannelSelected, retryCallback, composer, 0 | (this.selectedIndex >> 27 & 14) | 33344 | (this.changeFlags & 458752) | (this.changeFlags & 3670016));
                }
            }
            composer.v(false);
            composer.e0(581962546);
            // showRetry must hold a non-null Boolean. Unboxing null would throw here.
            if (((Boolean) this.showRetry.getValue()).booleanValue()) {
                com.bumptech.glide.c_2.j(composer, 0);
            }
            m.d_2.v(composer, false, false, true, false);
            composer.v(false);
            composer.e0(581962604);
            // Configuration.ORIENTATION_PORTRAIT is 1, so the extra 8-unit element appears only in
            // portrait.
            if (this.configuration.orientation == 1) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(p0.j_2.c, padding), composer, 6);
            }
            composer.v(false);
            composer.e0(1157296644);
            boolean dismissChanged = composer.g(this.onDismiss);
            Object dismissAction = composer.G();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new p.u_2(2, this.onDismiss);
                composer.r0(dismissAction);
            }
            composer.v(false);
            // (selectedIndex >> 9) & 896 keeps bits 16–18 of selectedIndex, moved down to bits
            // 7–9. That value is then combined with 72.
            com.bumptech.glide.d_2.c(this.configuration, this.channels, this.focusedIndex, (ta.c_2) dismissAction, !this.isInteractive, composer, 72 | ((this.selectedIndex >> 9) & 896), 0);
            ChannelSelected currentChannel = this.selectedChannel;
            if (currentChannel != null) {
                int channelIndex = currentChannel.index;
                boolean isFirst = this.focusedIndex == 0;
                // When isInteractive is true and focusedIndex is not 0, focusedIndex must be a
                // valid index into searchResults. Otherwise get throws IndexOutOfBoundsException.
                List results = this.searchResults;
                // Only the focused result is shown while interacting past the first entry
                List visibleResults = (!isFirst && this.isInteractive) ? t0_2.y0(results.get(this.focusedIndex)) : results;
                // The loop bound of 4 must equal keys.length. Adding a captured value means
                // growing both the array and the o.y_2 arguments.
                Object[] keys = {Boolean.valueOf(this.isInteractive), this.onDismiss, this.onRefresh, this.onQueryChanged};
                composer.e0(-568225417);
                boolean keysChanged = false;
                for (int k = 0; k < 4; k++) {
                    // |= rather than || makes g run for every key, even after an earlier key
                    // reported a change.
                    keysChanged |= composer.g(keys[k]);
                }
                Object itemAction = composer.G();
                if (keysChanged || itemAction == empty) {
                    itemAction = new o.y_2(this.isInteractive, this.onDismiss, this.onRefresh, this.onQueryChanged, 1);
                    composer.r0(itemAction);
                }
                composer.v(false);
                c1_2.b(false, this.configuration, channelIndex, visibleResults, (ta.f_2) itemAction, composer, 4166, 0);
            }
            composer.v(false);
        }
        composer.e0(581963631);
        // This sits outside the isLoading branch, so the message can show during loading too. It
        // needs a non-empty query and an empty searchResults. The query value must be non-null.
        if (((CharSequence) this.query.getValue()).length() > 0 && this.searchResults.isEmpty()) {
            long textColor = u0.s_2.c;
            long fontSize = c1_2.P(20);
            w1.v_2 fontFamily = o6.d_2.a;
            k6_2.b("No se encontraron resultados.", null, textColor, fontSize, null, w1.d0_2.H, fontFamily, 0L, null, new c2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130450);
        }
        composer.v(false);
        composer.e0(803927344);
        // The same StateUpdateAction class is cached separately here with mode 1, distinct from
        // the mode 0 instance above.
        if (((Boolean) this.searchExpanded.getValue()).booleanValue()) {
            composer.e0(1157296644);
            boolean expandedChanged = composer.g(this.searchExpanded);
            Object closeAction = composer.G();
            if (expandedChanged || closeAction == empty) {
                h1_2 expandedState = this.searchExpanded;
                closeAction = new StateUpdateAction(expandedState, 1);
                composer.r0(closeAction);
            }
            composer.v(false);
            com.bumptech.glide.d_2.q((ta.a_2) closeAction, composer, 0);
        }
        m.d_2.v(composer, false, false, true, false);
        composer.v(false);
        if (((Boolean) this.showDialog.getValue()).booleanValue()) {
            long containerColor = o6.a_2.c;
            composer.e0(1157296644);
            h1_2 dialogState = this.showDialog;
            boolean dialogChanged = composer.g(dialogState);
            Object dialogDismiss = composer.G();
            if (dialogChanged || dialogDismiss == empty) {
                // Mode 2 of StateUpdateAction is used only for dismissing this dialog.
                dialogDismiss = new StateUpdateAction(dialogState, 2);
                composer.r0(dialogDismiss);
            }
            composer.v(false);
            c0.o_2.b((ta.a_2) dialogDismiss, ua.h_2.K(composer, 1975921003, new j1_2(9, this.context)), null, ua.h_2.K(composer, -1455276179, new j1_2(10, this.showDialog)), null, SearchScreenSingletons.dialogTitle, SearchScreenSingletons.dialogText, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16020);
        }
        return ha.n_2.a;
    }
}
