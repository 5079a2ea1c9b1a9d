package collection;

/** Stand-in for a library value pair (not served): two captured values. */
public final class ValueBox {
    public Object primary;
    public Object secondary;
}
