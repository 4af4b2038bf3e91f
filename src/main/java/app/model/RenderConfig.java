package app.model;

/**
 * How a camera frame goes into the beauty renderer and comes out: the input kinds, rotations and
 * facing, and the transform applied to the texture, buffer and output (mirror, vertical and
 * horizontal modes), which take effect on apply().
 */
public final class RenderConfig {
    public int textureType;
    public int bufferType;
    public int inputRotation;
    public int deviceRotation;
    public int cameraFacing;
    public int outputMode;
    public boolean mirrorInput;
    public boolean mirrorOutput;
    public boolean renderBeautyOnly;
    public int sourceType;
    public int mirrorMode;
    public int verticalMode;
    public int horizontalMode;
    public int rotation;
    /** The transform modes in effect; set from the ones given by apply(). */
    public int appliedMirrorMode;
    public int appliedVerticalMode;
    public int appliedHorizontalMode;

    public final void apply() {
        this.appliedMirrorMode = this.mirrorMode;
        this.appliedVerticalMode = this.verticalMode;
        this.appliedHorizontalMode = this.horizontalMode;
    }
}
