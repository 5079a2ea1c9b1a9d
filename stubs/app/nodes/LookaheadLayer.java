package app.nodes;

import androidx.compose.ui.layout.MeasureResult;

/** Stand-in for a compose ui coordinator (internal) as far as its measure result. */
public interface LookaheadLayer {
    MeasureResult measureResult();
}
