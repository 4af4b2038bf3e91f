package app.message.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Transforms a Glide Resource under the given Options; an implementation may return the same
 * instance it was given.
 */
public interface MessageTransformer {
    Resource apply(Resource data, Options options);
}
