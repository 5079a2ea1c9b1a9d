package app.text;

/** Stand-in for compose's AnnotatedString: its text. */
public class StyledText {
    public String content;

    public int length() {
        return content.length();
    }
}
