package parsing;

import support.ParserConfig;

/** Stand-in for media3's SubtitleParser.Factory (not served); DEFAULT_CONFIG is its UNSUPPORTED factory. */
public interface ParserFactory extends ParserConfig {
    ParserFactory DEFAULT_CONFIG = new ParserFactory() {
    };
}
