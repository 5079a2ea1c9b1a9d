package app.nodes;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Stand-in for compose ui's internal LayoutNode, with the fields the merged lambdas read: the node
 * chain, the layout delegate and the children.
 */
public class LayoutNode {
    public ModifierChain nodes;
    public LayoutStateDelegate layoutDelegate;
    public final MutableVector<LayoutNode> children = new MutableVector<>(new LayoutNode[16], 0);
    public boolean zSortedChildrenInvalidated;
    public boolean layerInvalidated;

    public MutableVector<LayoutNode> getChildren() {
        return children;
    }

    /** The place order given by the measure pass. */
    public int getPlaceOrder() {
        return layoutDelegate.measureDelegate.placeOrder;
    }

    public void onZSortedChildrenInvalidated() {
        zSortedChildrenInvalidated = true;
    }

    /**
     * Only sets a flag, whereas compose invalidates each coordinator's layer instead.
     */
    public void invalidateLayer() {
        layerInvalidated = true;
    }
}
