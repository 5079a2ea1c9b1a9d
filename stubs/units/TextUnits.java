package units;

/** Compose's TextUnit.Unspecified as its packed long, for Java. */
public final class TextUnits {
    public static final long unspecified = UnitTypes.unspecifiedTextUnit();

    private TextUnits() {
    }
}
