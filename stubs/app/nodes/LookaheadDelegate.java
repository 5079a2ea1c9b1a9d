package app.nodes;


/** Stand-in for compose ui's internal LookaheadPassDelegate. */
public class LookaheadDelegate extends PassDelegate {
    @Override
    protected PassDelegate of(LayoutNode child) {
        return child.layoutDelegate.lookaheadDelegate;
    }
}
