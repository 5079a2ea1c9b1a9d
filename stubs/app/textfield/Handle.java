package app.textfield;

/** Stand-in for foundation's internal selection Handle. */
public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}
