/*
 * Chains Transformations in list order, feeding each one's output to the next, and combines their
 * cache key contributions. Equality and hash come from the collection, so instances with the same
 * transformations in the same order are equal. The list constructor keeps the caller's ArrayList,
 * while the varargs constructor wraps the array with Arrays.asList.
 */
package transform;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/** A wrapper to apply multiple transformations to a single resource. */
public final class MultiTransformation implements Transformation {
    public final Collection<Transformation> transformations;

    public MultiTransformation(Transformation... transformations) {
        // At least one transformation is required. A null array or list fails with
        // NullPointerException before this check.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(ArrayList<Transformation> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = transformations;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation writes into the same digest in list order, so reordering the list
        // gives a different key.
        for (Transformation transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public Resource transform(
            Context context, Resource resource, int outWidth, int outHeight) {
        Resource previous = resource;

        for (Transformation transformation : transformations) {
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // The caller's input is never recycled. An intermediate result is recycled only if
            // the next step returned a different object.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            // Example with A then B: input R, A returns R1, B returns R2. R is kept, R1 is
            // recycled because it is not equal to R2, and R2 is returned. The checks use equals,
            // not identity.
            previous = transformed;
        }

        return previous;
    }
}
