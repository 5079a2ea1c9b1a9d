package app.platform;

import androidx.compose.ui.semantics.ScrollAxisRange;

/** Stand-in for compose's package-private ScrollObservationScope. */
public class ScrollObservation {
    /**
     * Compose's scope also holds the list of all scopes to judge its own validity.
     */
    public int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float oldX;
    public Float oldY;
}
