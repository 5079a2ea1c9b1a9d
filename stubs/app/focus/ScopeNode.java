package app.focus;

/** Stand-in for compose's FocusTargetNode.fetchFocusProperties (internal). */
public interface ScopeNode {
    Object resolve();
}
