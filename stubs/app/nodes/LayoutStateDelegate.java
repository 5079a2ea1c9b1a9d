package app.nodes;

import androidx.compose.ui.node.a_2;

/** Stand-in for compose ui's internal LayoutNodeLayoutDelegate. */
public class LayoutStateDelegate {
    public a_2 layoutNode;
    public int nextLookaheadOrder;
    public int nextPlaceOrder;
    public LookaheadDelegate lookaheadDelegate;
    public MeasureDelegate measureDelegate;
}
