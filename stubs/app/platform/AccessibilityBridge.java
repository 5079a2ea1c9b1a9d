package app.platform;

import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the private event helpers of compose's AndroidComposeViewAccessibilityDelegateCompat:
 * the root node maps to virtual id -1, and dispatched events are kept in sent.
 */
public class AccessibilityBridge {
    public int rootNodeId;
    public final List<AccessibilityEvent> sent = new ArrayList<>();

    public int virtualIdOf(int nodeId) {
        return nodeId == rootNodeId ? -1 : nodeId;
    }

    /**
     * virtualId is ignored here, so the event gets no source, class name or package name, all of
     * which compose's createEvent sets.
     */
    public AccessibilityEvent createEvent(int virtualId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        return event;
    }

    /** mask is the shrinker's default-argument mask, unused here. */
    public static void sendEvent(AccessibilityBridge bridge, int virtualId, int eventType, int changeTypes, int mask) {
        AccessibilityEvent event = bridge.createEvent(virtualId, eventType);
        event.setContentChangeTypes(changeTypes);
        bridge.dispatchEvent(event);
    }

    public void dispatchEvent(AccessibilityEvent event) {
        sent.add(event);
    }
}
