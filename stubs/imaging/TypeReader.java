package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Stand-in for Glide's ImageHeaderParserUtils.TypeReader (private there). */
public interface TypeReader {
    ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException;
}
