package runtime;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's SkippableUpdater, a value class Java cannot build: it only carries the
 * composer. The materializer from androidx.compose.ui.layout.Materializers.modifierMaterializerOf
 * builds the real updater from the composer it is invoked with.
 */
public final class NodeUpdater {
    public final Composer composer;

    public NodeUpdater(Composer composer) {
        this.composer = composer;
    }
}
