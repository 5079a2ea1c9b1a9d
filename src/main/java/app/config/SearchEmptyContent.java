package app.config;

import theme.AppFrameKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import colors.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.compose.FrameContent;

/**
 * Two-argument callable that passes the captured context, navigator, scope, configuration and
 * screenState to AppFrame, wrapped in a FrameContent.
 */
public final class SearchEmptyContent extends Lambda implements Function2 {
    public final Context context;
    public final NavHostController navigator;
    public final CoroutineScope scope;
    public final Configuration configuration;
    public final BottomSheetScaffoldState screenState;

    public SearchEmptyContent(Context context, NavHostController navigator, CoroutineScope scope, Configuration configuration, BottomSheetScaffoldState screenState) {
        super(2);
        this.context = context;
        this.navigator = navigator;
        this.scope = scope;
        this.configuration = configuration;
        this.screenState = screenState;
    }

    @Override // Function2
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This uses the same skip rule as SearchScreen.invoke: when flags & 11 == 2 and
        // composer.getSkipping() is true, only skipToGroupEnd runs and nothing is emitted.
        if ((((Number) changed).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        AppFrameKt.AppFrame(new FrameContent(this.context, this.navigator, this.scope, this.configuration, this.screenState, 2), androidx.compose.foundation.ModifierHelpers.background(androidx.compose.foundation.layout.SizeHelpers.fillMaxSize(Modifier.Companion), Colors.black), null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
