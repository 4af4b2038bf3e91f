package app.audio;

import com.google.android.gms.internal.measurement.c2_2;

import java.util.concurrent.Executor;

/**
 * The microphone source of a recording: state 0 configured, 1 started, 2 stopped, 3 released. Its
 * callback may only be set while configured.
 */
public final class AudioSource {
    public int state;
    public Executor callbackExecutor;
    public c2_2 callback;
}
