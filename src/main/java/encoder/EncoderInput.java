package encoder;

import app.encoder.EncoderImpl;

/** The buffer input of an encoder. After a reset it takes no more input frames. */
public final class EncoderInput {
    public final EncoderImpl encoder;
    public boolean isReset;

    public EncoderInput(EncoderImpl encoder) {
        this.encoder = encoder;
    }
}
