package bridge;

import androidx.core.content.res.FontResourcesParserCompat;

import typeface.FontStyleReader;

/**
 * Stand-in for a merged library lambda class (not served) whose instances the code passes on;
 * kind 7 reads a font file entry's style.
 */
public final class Delegate implements FontStyleReader {
    public Delegate(int kind, Object owner) {
    }

    public Delegate(Object owner) {
        this(0, owner);
    }

    @Override
    public int getWeight(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).isItalic();
    }
}
