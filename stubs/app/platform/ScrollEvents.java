package app.platform;

import android.view.accessibility.AccessibilityEvent;

/** Stand-in for compose's private API 28 helper that sets scroll deltas. */
public final class ScrollEvents {
    private ScrollEvents() {
    }

    public static void setDelta(AccessibilityEvent event, int deltaX, int deltaY) {
        event.setScrollDeltaX(deltaX);
        event.setScrollDeltaY(deltaY);
    }
}
