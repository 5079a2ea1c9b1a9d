package app.layout;

/** Stand-in for compose's LayoutCoordinates (members Java cannot call); sizes and offsets packed. */
public interface Coordinates {
    long size();

    long localPositionOf(Coordinates source, long relativeToSource);
}
