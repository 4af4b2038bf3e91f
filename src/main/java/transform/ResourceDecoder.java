package transform;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/** Decodes a source into a resource. */
public interface ResourceDecoder {

    /** Returns whether this decoder can handle the given source. */
    boolean handles(Object source, Options options) throws IOException;

    /** Decodes the given source at the given width and height. */
    Resource decode(
            Object source,
            int width,
            int height,
            Options options)
            throws IOException;
}
