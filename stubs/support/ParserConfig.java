package support;

/** Stand-in for media3's SubtitleParser.Factory (not served), as the extractors receive it. */
public interface ParserConfig {
}
