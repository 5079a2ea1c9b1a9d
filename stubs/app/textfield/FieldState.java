package app.textfield;

import app.layout.Coordinates;

/** Stand-in for foundation's internal LegacyTextFieldState. */
public class FieldState {
    public KeyboardActionRunner keyboardActions;
    public TextEngine delegate;
    public Coordinates coordinates;
    public LayoutProxy layoutProxy;

    public LayoutProxy layoutResult() {
        return layoutProxy;
    }
}
