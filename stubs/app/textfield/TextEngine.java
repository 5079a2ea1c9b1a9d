package app.textfield;

import app.text.StyledText;

/** Stand-in for foundation's internal TextDelegate: its text. */
public class TextEngine {
    public StyledText text;
}
