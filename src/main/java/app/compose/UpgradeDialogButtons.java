/*
 * Renders one of the upgrade dialog's two TextButtons as a composable lambda. The kind chosen at
 * construction decides which click action and which content block the button gets.
 */
package app.compose;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidUriHandler;

import app.config.OpenLinkAction;
import app.config.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import widgets.ContentBlocks;

/**
 * The upgrade dialog's buttons. Kind 9 is the confirm button: it opens the app's store address
 * (OpenLinkAction's default index) with the captured context. Kind 10 is the dismiss button: it
 * closes the dialog through the captured showDialog state (StateUpdateAction mode 2).
 */
public final class UpgradeDialogButtons extends Lambda implements Function2 {
    public final int kind;
    /**
     * Its type depends on kind: a Context for kind 9 and a MutableState for any other kind. A
     * mismatched pair fails with a ClassCastException when the button is composed.
     */
    public final Object captured;

    public UpgradeDialogButtons(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Keeps the previous output when the composer reports no change and may skip.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // TextButton(onClick, content) with its other parameters at their defaults (mask 510).
        if (this.kind == 9) {
            // Index 4 lies outside the 0 to 3 that HelpDialog uses, so this link is not one of the
            // help addresses.
            ButtonKt.TextButton(new OpenLinkAction(new AndroidUriHandler((Context) this.captured), 4), null, false, null, null, null, null, null, null, ContentBlocks.bodyBlock, composer, 805306368, 510);
        } else {
            // Any kind other than 9 becomes this button, whose click writes false into the
            // captured state.
            ButtonKt.TextButton(new StateUpdateAction((MutableState) this.captured, 2), null, false, null, null, null, null, null, null, ContentBlocks.titleBlock, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
