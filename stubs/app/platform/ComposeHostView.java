package app.platform;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.node.a_2;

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
        private final HashMap<a_2, ViewHolder> layoutNodeToHolder = new HashMap<>();
        private final HashMap<ViewHolder, a_2> holderToLayoutNode = new HashMap<>();

        public ViewsHandler(Context context) {
            super(context);
        }

        public HashMap<a_2, ViewHolder> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public HashMap<ViewHolder, a_2> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }
}
