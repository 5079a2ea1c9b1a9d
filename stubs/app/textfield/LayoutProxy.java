package app.textfield;

import app.layout.Coordinates;
import app.text.LayoutResult;

/** Stand-in for foundation's internal TextLayoutResultProxy. */
public class LayoutProxy {
    public LayoutResult layout;
    public Coordinates innerCoordinates;
}
