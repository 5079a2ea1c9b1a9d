package events;

/** Stand-in for Firebase's events.Publisher (not served); only looked up by type. */
public interface EventPublisher {
}
