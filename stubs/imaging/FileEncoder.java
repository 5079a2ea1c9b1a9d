package imaging;

import java.io.File;

/** Stand-in for Glide's Encoder (not on the class path): writes data to a file. */
public interface FileEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
