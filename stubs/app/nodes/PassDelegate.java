package app.nodes;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what compose's internal Lookahead/MeasurePassDelegate share: place orders, usage,
 * placement and the alignment-line flags of each child.
 */
public abstract class PassDelegate {
    public LayoutStateDelegate delegate;
    public int previousOrder;
    public int placeOrder = Integer.MAX_VALUE;
    public int usage;
    public boolean placed = true;
    public boolean usedDuringParentLayout;
    public boolean previousUsedDuringParentLayout;

    public void markNotPlaced() {
        placed = false;
    }

    protected abstract PassDelegate of(LayoutNode child);

    /** Runs block on the same pass delegate of each child. */
    public void forEachAlignmentOwner(Function1<? super PassDelegate, ?> block) {
        MutableVector<LayoutNode> children = delegate.layoutNode.getChildren();
        for (int i = 0; i < children.getSize(); i++) {
            block.invoke(of(children.getContent()[i]));
        }
    }
}
