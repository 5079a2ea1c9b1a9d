package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's ImageHeaderParser (Glide 4.16.0 is served as an AAR but is not on the class
 * path): reads an image's type from its header.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
    }

    /**
     * Only the stream form is declared here; Glide's parser also reads a ByteBuffer and gives
     * orientation.
     */
    ImageType getType(InputStream is) throws IOException;
}
