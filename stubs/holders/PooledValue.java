package holders;

import deps.LazyValue;

import keys.KeyFactory;

/** Stand-in for a Glide pooled value built from a lazy value and a key factory (not on the class path). */
public final class PooledValue {
    public PooledValue(LazyValue value, KeyFactory keyFactory) {
    }
}
