package app.encoder;

/** Told by an encoder that its encoding has stopped. */
public interface EncoderCallback {
    void onEncodeStop();
}
