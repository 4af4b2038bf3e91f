/*
 * Passes the given Glide Resource back untouched and ignores the Options; INSTANCE serves as one
 * shared stateless instance.
 */
package app.message.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public final class IdentityTransformer implements MessageTransformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Resource apply(Resource data, Options options) {
        return data;
    }
}
