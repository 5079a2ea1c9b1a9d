package androidx.compose.ui.node;

import androidx.compose.runtime.collection.MutableVector;

import app.nodes.LayoutStateDelegate;
import app.nodes.ModifierChain;

/**
 * Stand-in for compose ui's internal LayoutNode, with the fields the merged lambdas read: the node
 * chain (X), the layout delegate (Y) and the children (v()).
 */
public class a_2 {
    public ModifierChain X;
    public LayoutStateDelegate Y;
    public final MutableVector<a_2> children = new MutableVector<>(new a_2[16], 0);
    public boolean zSortedChildrenInvalidated;
    public boolean layerInvalidated;

    public MutableVector<a_2> v() {
        return children;
    }

    /** The place order given by the measure pass. */
    public int t() {
        return Y.measureDelegate.placeOrder;
    }

    /** onZSortedChildrenInvalidated. */
    public void J() {
        zSortedChildrenInvalidated = true;
    }

    /** invalidateLayer. */
    public void y() {
        layerInvalidated = true;
    }
}
