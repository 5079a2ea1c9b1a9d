package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Java hand-on for compose-ui's modifierMaterializerOf. The returned materializer takes any updater
 * object: it builds the real SkippableUpdater (a value class Java cannot build) from the composer it
 * is invoked with.
 */
public final class Materializers {
    private Materializers() {
    }

    public static Function3 modifierMaterializerOf(Modifier modifier) {
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // The updater passed in is dropped and rebuilt by boxing the composer, where compose-ui's
        // materializer uses the updater it is given.
        return (updater, composer, changed) -> materializer.invoke(runtime.UpdaterBox.box((Composer) composer), composer, changed);
    }
}
