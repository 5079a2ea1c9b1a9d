package util;

/** Stand-in for datatransport's Transformer (not served): turns one value into another. */
public interface Transformer {
    Object apply(Object value);
}
