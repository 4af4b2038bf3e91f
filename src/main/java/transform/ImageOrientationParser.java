package transform;

/** Parses the orientation of an image. */
public interface ImageOrientationParser extends ImageParser {
    /**
     * Same options in, same answer out, because Options takes part in cache keys.
     */
    int getOrientation(Options options);
}
