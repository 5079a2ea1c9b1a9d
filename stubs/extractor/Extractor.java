package extractor;

/** Stand-in for media3's Extractor (not served); nothing is extracted here. */
public interface Extractor {
}
