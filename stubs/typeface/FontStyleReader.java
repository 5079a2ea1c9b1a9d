package typeface;

/** Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (private there). */
public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
