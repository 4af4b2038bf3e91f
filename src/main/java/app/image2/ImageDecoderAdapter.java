/*
 * Glide decoder that accepts only animated WebP images, plus animated AVIF on API 31 and above,
 * and decodes them with Glide's AnimatedImageDecoder. Both handles and decode take the
 * header-parser list from decoder.b and the array pool from decoder.c.
 */
package app.image2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.internal.measurement.c2_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.ImageHeaderParserUtils;


// Kind 0 reads from a ByteBuffer, any other kind from an InputStream.
public final class ImageDecoderAdapter implements ResourceDecoder {
    public final int kind;
    public final c2_2 decoder;

    public ImageDecoderAdapter(c2_2 delegate, int kind) {
        this.kind = kind;
        decoder = delegate;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                // Only the image header is inspected here; the image is not decoded.
                ImageType imageType = ImageHeaderParserUtils.getType((List) decoder.b, buffer);
                if (imageType == ImageType.ANIMATED_WEBP) {
                    return true;
                }
                // Animated AVIF counts only on SDK 31 or later. Every other type returns false, so
                // Glide tries its other decoders.
                return Build.VERSION.SDK_INT >= 31 && imageType == ImageType.ANIMATED_AVIF;
            default:
                InputStream stream = (InputStream) source;
                // The stream variant also takes the array pool, which the parsers use while
                // reading the stream's header.
                ImageType imageType2 = ImageHeaderParserUtils.getType((List) decoder.b, stream, (ArrayPool) decoder.c);
                if (imageType2 == ImageType.ANIMATED_WEBP) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 31 && imageType2 == ImageType.ANIMATED_AVIF;
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0:
                // Glide's own animated image decoder builds the source from the buffer and decodes it.
                return AnimatedImageDecoder.byteBufferDecoder((List) decoder.b, (ArrayPool) decoder.c).decode((ByteBuffer) source, width, height, options);
            default:
                // Read whole into a buffer (ByteBufferUtil.fromStream), then decoded as above.
                return AnimatedImageDecoder.streamDecoder((List) decoder.b, (ArrayPool) decoder.c).decode((InputStream) source, width, height, options);
        }
    }
}
