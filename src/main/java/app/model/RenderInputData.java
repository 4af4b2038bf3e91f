/*
 * Frame-size record for rendering that also carries an optional texture input, an optional image
 * buffer set and a render configuration filled with fixed starting values.
 */
package app.model;

import app.camera.StringFormatter;

public final class RenderInputData {
    public final int width;
    public final int height;
    public TextureInput texture;
    public ImageBufferSet imageBuffer;
    public final RenderConfig config;

    public RenderInputData(final int width, final int height) {
        this.width = width;
        this.height = height;
        // Each instance gets its own config object. The reference is final, but the fields are
        // assigned one by one here and stay open to later change.
        final RenderConfig renderConfig = new RenderConfig();
        renderConfig.textureType = 1;
        renderConfig.bufferType = 0;
        renderConfig.inputRotation = 0;
        renderConfig.deviceRotation = 1;
        renderConfig.cameraFacing = 1;
        renderConfig.outputMode = 1;
        renderConfig.mirrorInput = false;
        renderConfig.mirrorOutput = false;
        renderConfig.renderBeautyOnly = false;
        renderConfig.sourceType = 1;
        this.config = renderConfig;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RenderInputData)) {
                return false;
            }
            RenderInputData renderInputData = (RenderInputData) o;
            // Only width and height take part, so two instances of the same size are equal
            // whatever their texture, buffers or config hold.
            return width == renderInputData.width && height == renderInputData.height;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the size alone, to agree with equals. For example, 1280 by 720 gives 1280*31+720
        // = 40400.
        return this.width * 31 + this.height;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("FURenderInputData(width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringFormatter.appendAndClose(sb, this.height, ")");
    }
}
