package app.checks;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Stand-in for the helpers DispatchTask uses that have no public counterpart (the other checks it
 * made are Kotlin's Intrinsics).
 */
public final class Support {
    private Support() {
    }

    /** Compose ui's private MutableVector.pop: the last entry, removed; null for a null or empty stack. */
    public static <T> T popNode(MutableVector<T> stack) {
        return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
    }

    /** Joins the two strings, the second first: appendTo(".x", "name") is "name.x". */
    public static String appendTo(String suffix, String prefix) {
        return prefix + suffix;
    }

    /** Glide's Preconditions.checkArgument (Glide is not on the class path). */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** An unidentified library call whose result the code drops (DispatchTask kind 6); it changes nothing. */
    public static void ignore(Object value) {
    }
}
