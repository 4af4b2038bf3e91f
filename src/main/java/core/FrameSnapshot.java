package core;

/** The device's rotation, in degrees, when an orientation change was seen. */
public final class FrameSnapshot {
    public final int rotation;

    public FrameSnapshot(int rotation) {
        this.rotation = rotation;
    }
}
