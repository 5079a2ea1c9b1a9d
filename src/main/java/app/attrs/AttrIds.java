package app.attrs;

/**
 * Being abstract, it cannot be instantiated; it only holds twelve attribute ids.
 */
public abstract class AttrIds {
    // Attribute ids of a styleable, in declaration order.
    public static final int[] attrs = {
            0x010100c4, 0x010100eb, 0x010100f1,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968592,
            2130968608,
            2130968617,
            2130968634, 2130968635
    };
}
