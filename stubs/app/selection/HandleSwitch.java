package app.selection;

import app.textfield.Handle;

/** The switch map over Handle: Cursor 1, SelectionStart 2, SelectionEnd 3. */
public final class HandleSwitch {
    public static final int[] BY_ORDINAL = new int[Handle.values().length];

    static {
        BY_ORDINAL[Handle.Cursor.ordinal()] = 1;
        BY_ORDINAL[Handle.SelectionStart.ordinal()] = 2;
        BY_ORDINAL[Handle.SelectionEnd.ordinal()] = 3;
    }

    private HandleSwitch() {
    }
}
