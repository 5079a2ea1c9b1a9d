/*
 * Subclass of Holder that passes 1 to its superclass and carries one mutable long.
 */
package app.state;

import app.base.Holder;

public final class LongValueHolder extends Holder {
    public LongValueHolder() {
        super(1);
    }

    public long value;
}
