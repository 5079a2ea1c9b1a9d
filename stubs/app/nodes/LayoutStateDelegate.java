package app.nodes;


/** Stand-in for compose ui's internal LayoutNodeLayoutDelegate. */
public class LayoutStateDelegate {
    public LayoutNode layoutNode;
    public int nextLookaheadOrder;
    public int nextPlaceOrder;
    public LookaheadDelegate lookaheadDelegate;
    public MeasureDelegate measureDelegate;
}
