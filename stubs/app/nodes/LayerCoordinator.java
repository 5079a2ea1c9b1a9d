package app.nodes;

import androidx.compose.ui.graphics.Canvas;

/** Stand-in for compose ui's NodeCoordinator.drawContainedDrawModifiers (private). */
public interface LayerCoordinator {
    void drawContents(Canvas canvas);
}
