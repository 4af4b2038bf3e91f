// Stand-in for libpag's player (native code): the play clock shared by PAGView and PAGImageView.
// Nothing is drawn; a play reports start, one update per cycle, a repeat between cycles and the
// end, each as its own main-thread message, so listeners hear them in that order after play()
// returns. A repeat count of 0 or less plays until stopped and never ends by itself.
package org.libpag;

import android.os.Handler;
import android.os.Looper;

abstract class PagPlayback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    int repeatCount = 1;
    private boolean playing;
    /** Bumped on every play, stop and pause, so steps of an earlier run are dropped. */
    private int run;

    abstract void onStart();

    abstract void onUpdate();

    abstract void onRepeat();

    abstract void onEnd();

    abstract void onCancel();

    boolean isPlaying() {
        return playing;
    }

    void play() {
        if (playing) {
            return;
        }
        playing = true;
        int thisRun = ++run;
        int cycles = repeatCount;
        handler.post(() -> {
            if (run != thisRun) {
                return;
            }
            onStart();
            onUpdate();
            if (cycles > 0) {
                cycle(thisRun, cycles - 1);
            }
        });
    }

    private void cycle(int thisRun, int cyclesLeft) {
        handler.post(() -> {
            if (run != thisRun) {
                return;
            }
            if (cyclesLeft == 0) {
                playing = false;
                onEnd();
                return;
            }
            onRepeat();
            onUpdate();
            cycle(thisRun, cyclesLeft - 1);
        });
    }

    void stop() {
        run++;
        if (playing) {
            playing = false;
            handler.post(this::onCancel);
        }
    }

    void pause() {
        run++;
        playing = false;
    }
}
