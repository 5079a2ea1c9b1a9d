package extractors;

import extractor.Extractor;

import support.ParserConfig;

/** Stand-in for media3's FragmentedMp4Extractor (not served): keeps its flags and subtitle parser factory. */
public final class DefaultExtractor implements Extractor {
    public final int flags;
    public final ParserConfig parserConfig;

    public DefaultExtractor(int flags, ParserConfig parserConfig) {
        this.flags = flags;
        this.parserConfig = parserConfig;
    }
}
