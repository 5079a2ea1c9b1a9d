package app.input;

/** Stand-in for compose's ImeOptions (its imeAction is a value class). */
public class ImeOptions {
    public int imeAction;
}
