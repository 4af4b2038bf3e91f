package app.encoder;

/** The encoder whose events a registered EncoderCallback receives. */
public final class EncoderCallbackHolder {
    public final EncoderImpl encoder;

    public EncoderCallbackHolder(EncoderImpl encoder) {
        this.encoder = encoder;
    }
}
