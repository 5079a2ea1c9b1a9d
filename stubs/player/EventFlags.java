package player;

/** Stand-in for media3's FlagSet (not served); only passed along. */
public final class EventFlags {
}
