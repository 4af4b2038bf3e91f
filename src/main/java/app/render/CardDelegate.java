package app.render;

import app.model.TextureSize;

/**
 * The output of one render pass: the texture the frame was drawn into, null when nothing was
 * drawn.
 */
public final class CardDelegate {
    public TextureSize texture;

    public CardDelegate(TextureSize texture) {
        this.texture = texture;
    }
}
