package video;

/** The pixel size of a video or animation file, used to fit a player view to its aspect ratio. */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
