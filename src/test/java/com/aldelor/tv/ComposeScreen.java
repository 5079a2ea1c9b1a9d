/*
 * Gives tests a view of a window's Compose content. It finds the first ViewRootForTest in the
 * window's view tree, forces a measure and layout, and reads semantics from it. idle advances the
 * main looper clock in small steps so frame callbacks run. The text and label helpers turn
 * semantics properties into the plain strings that tests compare.
 */
package com.aldelor.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A small stand-in for ui-test-junit4 (not served for Compose 1.6.x): reads the Compose
 * semantics tree of a window's AndroidComposeView (a ViewRootForTest).
 */
public final class ComposeScreen {
    /**
     * The decor view whose tree is searched anew on every call, so views added later are found.
     */
    private final View window;

    public ComposeScreen(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    /** The screen of a window's view tree, e.g. a dialog's. */
    public ComposeScreen(View window) {
        this.window = window;
    }

    /** Runs the main looper, and with it Choreographer frames (recomposition, layout). */
    public static void idle() {
        // Five 20 ms slices move the clock 100 ms in all, and each slice runs the tasks and frame
        // callbacks that fall due in it.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    ViewRootForTest root() {
        ViewRootForTest root = find(window);
        if (root == null) throw new AssertionError("no AndroidComposeView in the window's view tree");
        return root;
    }

    private static ViewRootForTest find(View v) {
        // The search is depth-first with children in index order, and the first match wins, so a
        // window with two Compose views yields the earlier one.
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Semantics nodes as an accessibility service / ui-test sees them (merged). */
    public List<SemanticsNode> nodes() {
        // Layout runs first so the semantics reflect state changes still waiting for a frame, and
        // the root is then looked up again to read the tree.
        root().measureAndLayoutForTest();
        return SemanticsOwnerKt.getAllSemanticsNodes(root().getSemanticsOwner(), true, true);
    }

    public static String text(SemanticsNode node) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t == null) return null;
        StringBuilder b = new StringBuilder();
        // Joins the entries with single spaces, so a node with a Text property but no entries
        // gives the empty string, while a node without the property gives null.
        for (AnnotatedString s : t) b.append(b.length() == 0 ? "" : " ").append(s.getText());
        return b.toString();
    }

    /** Texts and content descriptions on the screen. */
    public List<String> labels() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) {
            String t = text(n);
            List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            // A node's text comes before its content descriptions, and nodes come in semantics
            // tree order.
            if (t != null) out.add(t);
            if (d != null) out.addAll(d);
        }
        return out;
    }
}
