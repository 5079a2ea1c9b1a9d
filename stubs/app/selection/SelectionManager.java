package app.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.OffsetMapping;

import app.input.FieldValue;
import app.textfield.FieldState;

/** Stand-in for foundation's internal TextFieldSelectionManager. */
public class SelectionManager {
    /**
     * Null until assigned; foundation's manager starts with an empty TextFieldValue.
     */
    public FieldValue value;
    public MutableState<Object> draggingHandle;
    public MutableState<Object> dragPosition;
    public OffsetMapping offsetMapping;
    public FieldState state;

    public FieldValue value() {
        return value;
    }
}
