package app.image2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.internal.measurement.c2_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import transform.k_2;
import transform.m_2;

import o2.B_2;

import p2.g_2;
import com.bumptech.glide.load.ImageHeaderParserUtils;


// Kind 0 reads from a ByteBuffer, any other kind from an InputStream.
public final class ImageDecoderAdapter implements m_2 {
    public final int kind;
    public final c2_2 decoder;

    public ImageDecoderAdapter(c2_2 delegate, int kind) {
        this.kind = kind;
        decoder = delegate;
    }

    @Override
    public final boolean a(Object source, k_2 options) throws IOException {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                ImageType imageType = ImageHeaderParserUtils.getType((List) decoder.b, buffer);
                if (imageType == ImageType.ANIMATED_WEBP) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 31 && imageType == ImageType.ANIMATED_AVIF;
            default:
                InputStream stream = (InputStream) source;
                ImageType imageType2 = ImageHeaderParserUtils.getType((List) decoder.b, stream, (g_2) decoder.c);
                if (imageType2 == ImageType.ANIMATED_WEBP) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 31 && imageType2 == ImageType.ANIMATED_AVIF;
        }
    }

    @Override
    public final B_2 b(Object source, int width, int height, k_2 options) throws IOException {
        switch (kind) {
            case 0:
                ImageDecoder.Source androidSource = ImageDecoder.createSource((ByteBuffer) source);
                return c2_2.u(androidSource, width, height, options);
            default:
                ImageDecoder.Source androidSource2 = ImageDecoder.createSource(G2.c_2.b((InputStream) source));
                return c2_2.u(androidSource2, width, height, options);
        }
    }
}
