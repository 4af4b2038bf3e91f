package app.helper;

/** Work an audio stream runs, on the given executor, once the stream is released. */
public interface InsetsHelper extends Runnable {
}
