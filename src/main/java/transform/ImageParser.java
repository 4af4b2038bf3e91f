package transform;

/** Base of the image header readers, such as ImageOrientationParser. */
public interface ImageParser {
}
