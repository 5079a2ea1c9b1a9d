package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The group and node steps the Compose compiler writes around an inline layout (Column, Box),
 * which the code calls through these helpers.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Stores the compound key hash and applies it to the node (Updater.set's body). */
    public static void updateKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        // Stores and applies every time, while compose-runtime's Updater.set does both only when
        // inserting or when the remembered value differs from the new one.
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** Runs the node's modifier materializer, then opens the content group. */
    public static void invokeContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups in order: true ends the node, false a replaceable group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
