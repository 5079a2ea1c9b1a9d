package app.text;

/** Stand-in for compose's TextLayoutResult (members Java cannot call); offsets packed as floats. */
public interface LayoutResult {
    Box boundsOf(int offset);

    int lineOf(int offset);

    int lineStart(int line);

    int lineEnd(int line, boolean visibleEnd);

    float horizontalPosition(int offset);

    /** A character's bounding box. */
    interface Box {
        long center();
    }
}
