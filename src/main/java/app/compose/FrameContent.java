/*
 * Wraps a call to MainNavHost as a composable lambda that takes two arguments, the composer and
 * the change flags. It captures everything the navigator's graph needs when it is constructed, and
 * those five values stay fixed for the instance's life.
 */
package app.compose;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.aldelor.tv.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the app's frame (kind 2): the navigator's host (MainScreenKt.MainNavHost), whose one
 * route is the main screen built from the captured context, scope, configuration and sheet state.
 */
public final class FrameContent extends Lambda implements Function2 {
    public final Context context;
    public final NavHostController navigator;
    public final CoroutineScope scope;
    public final Configuration configuration;
    public final BottomSheetScaffoldState screenState;

    public FrameContent(Context context, NavHostController navigator, CoroutineScope scope, Configuration configuration, BottomSheetScaffoldState screenState, int kind) {
        super(2);
        this.context = context;
        this.navigator = navigator;
        this.scope = scope;
        this.configuration = configuration;
        this.screenState = screenState;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When these bits of the change flags report that nothing changed and the composer allows
        // skipping, the previous output is kept and MainNavHost isn't called at all.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The group key must be the same on every run, and its end must follow the call, so the
        // composer can match this group to the last composition.
        composer.startReplaceableGroup(-1840227610);
        // Passing 0 as the flags gives MainNavHost no hint that its arguments are unchanged, so it
        // compares them itself.
        MainScreenKt.MainNavHost(this.context, this.navigator, this.scope, this.configuration, this.screenState, composer, 0);
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
