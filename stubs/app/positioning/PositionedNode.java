package app.positioning;

import app.layout.Coordinates;

/** Stand-in for a node that knows its layout coordinates (null before placement). */
public interface PositionedNode {
    Coordinates coordinates();
}
