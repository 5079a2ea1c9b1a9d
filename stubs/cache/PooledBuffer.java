package cache;

/** Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private there): one pooled lock object. */
public final class PooledBuffer {
}
