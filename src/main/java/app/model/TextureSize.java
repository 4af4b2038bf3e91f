/*
 * Immutable triple of texture id, width and height, with value equality over all three.
 */
package app.model;

import app.camera.StringFormatter;

public final class TextureSize {
    public final int texId;
    public final int width;
    public final int height;

    public TextureSize(final int texId, final int width, final int height) {
        this.texId = texId;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextureSize) {
                final TextureSize that = (TextureSize) o;
                return this.texId == that.texId && this.width == that.width && this.height == that.height;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: texId 1, width 2, height 3 gives (1*31+2)*31+3 = 1026. Reversed as 3, 2, 1 it
        // gives 2946, so field order matters.
        return (this.texId * 31 + this.width) * 31 + this.height;
    }

    public final String toString() {
        // The text label reads FUTexture, the same opening TextureInput uses, so output from both
        // classes begins alike.
        StringBuilder sb = new StringBuilder("FUTexture(texId=");
        sb.append(this.texId);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringFormatter.appendAndClose(sb, this.height, ")");
    }
}
