package extractors;

import extractor.Extractor;

import support.ParserConfig;

/** Stand-in for media3's FragmentedMp4Extractor (not served). */
public final class DefaultExtractor implements Extractor {
    public DefaultExtractor(int flags, ParserConfig parserConfig) {
    }
}
