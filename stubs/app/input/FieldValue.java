package app.input;

import app.text.StyledText;
import app.text.TextSpan;

/** Stand-in for compose's TextFieldValue (text, packed selection, composition). */
public class FieldValue {
    public StyledText annotated;
    public long selection;
    public TextSpan composition;
}
