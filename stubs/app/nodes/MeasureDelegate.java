package app.nodes;


/** Stand-in for compose ui's internal MeasurePassDelegate. */
public class MeasureDelegate extends PassDelegate {
    @Override
    protected PassDelegate of(LayoutNode child) {
        return child.layoutDelegate.measureDelegate;
    }
}
