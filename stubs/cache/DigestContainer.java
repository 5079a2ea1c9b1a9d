package cache;

import java.security.MessageDigest;

/** Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (private there): a pooled digest. */
public final class DigestContainer {
    /**
     * The digest is dropped here; Glide's container keeps it in its messageDigest field.
     */
    public DigestContainer(MessageDigest messageDigest) {
    }
}
