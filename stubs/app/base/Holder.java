package app.base;

/** Stand-in for LongValueHolder's unidentified base class, built with one int argument. */
public abstract class Holder {
    protected Holder(int value) {
    }
}
