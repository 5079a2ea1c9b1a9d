package transport;

/** Stand-in for datatransport's Priority (not served). */
public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
