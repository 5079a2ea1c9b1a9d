package extractor;

import android.net.Uri;

import java.util.Map;

import parsing.ParserFactory;

/** Stand-in for media3's ExtractorsFactory (not served). */
public interface ExtractorFactory {
    Extractor[] createExtractors();

    /**
     * Abstract here; media3's default calls createExtractors().
     */
    Extractor[] createExtractors(Uri uri, Map map);

    ExtractorFactory setParserFactory(ParserFactory parserFactory);

    ExtractorFactory setFlag(boolean flag);
}
