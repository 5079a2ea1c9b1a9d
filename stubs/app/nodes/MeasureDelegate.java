package app.nodes;

import androidx.compose.ui.node.a_2;

/** Stand-in for compose ui's internal MeasurePassDelegate. */
public class MeasureDelegate extends PassDelegate {
    @Override
    protected PassDelegate of(a_2 child) {
        return child.Y.measureDelegate;
    }
}
