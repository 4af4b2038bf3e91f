package audio;

/**
 * An audio stream read through a buffer of whole frames: bufferSize is kept a multiple of
 * frameSize (bytes per frame).
 */
public final class BufferedAudioStream {
    public final int frameSize;
    public int bufferSize;

    public BufferedAudioStream(int frameSize, int bufferSize) {
        this.frameSize = frameSize;
        this.bufferSize = bufferSize / frameSize * frameSize;
    }
}
