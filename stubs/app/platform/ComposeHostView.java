package app.platform;

import android.content.Context;
import android.view.ViewGroup;

import app.nodes.LayoutNode;

import app.interop.ViewHolder;

import java.util.HashMap;

/** Stand-in for compose's AndroidComposeView as far as its (internal) AndroidViewsHandler. */
public class ComposeHostView {
    private final ViewsHandler handler;

    public ComposeHostView(Context context) {
        handler = new ViewsHandler(context);
    }

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        return handler;
    }

    /** Holds the interop views and maps them to and from their layout nodes. */
    public static class ViewsHandler extends ViewGroup {
        private final HashMap<LayoutNode, ViewHolder> layoutNodeToHolder = new HashMap<>();
        private final HashMap<ViewHolder, LayoutNode> holderToLayoutNode = new HashMap<>();

        public ViewsHandler(Context context) {
            super(context);
        }

        public HashMap<LayoutNode, ViewHolder> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public HashMap<ViewHolder, LayoutNode> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        /**
         * Lays out nothing here, whereas compose's AndroidViewsHandler lays out each held view
         * again at its current bounds.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }
}
