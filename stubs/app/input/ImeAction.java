package app.input;

/** Stand-in for compose's boxed ImeAction. */
public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }
}
