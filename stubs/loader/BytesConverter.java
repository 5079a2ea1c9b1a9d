package loader;

/** Stand-in for Glide's ByteArrayLoader.Converter (not on the class path). */
public interface BytesConverter {
    Class getDataClass();

    Object wrapBytes(byte[] data);
}
