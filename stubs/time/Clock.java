package time;

/** Stand-in for datatransport's Clock (not served); only passed along. */
public interface Clock {
}
