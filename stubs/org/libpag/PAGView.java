// Stand-in for libpag's PAGView (com.tencent.tav:libpag, native code): a plain view that draws
// nothing and plays its composition on the stand-in clock (PagPlayback), reporting start,
// updates, repeats, end and cancel to its listeners on the main thread.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final CopyOnWriteArrayList<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private PAGFile composition;
    private final PagPlayback playback = new PagPlayback() {
        @Override
        void onStart() {
            for (PAGViewListener l : listeners) {
                l.onAnimationStart(PAGView.this);
            }
        }

        @Override
        void onUpdate() {
            for (PAGViewListener l : listeners) {
                l.onAnimationUpdate(PAGView.this);
            }
        }

        @Override
        void onRepeat() {
            for (PAGViewListener l : listeners) {
                l.onAnimationRepeat(PAGView.this);
            }
        }

        @Override
        void onEnd() {
            for (PAGViewListener l : listeners) {
                l.onAnimationEnd(PAGView.this);
            }
        }

        @Override
        void onCancel() {
            for (PAGViewListener l : listeners) {
                l.onAnimationCancel(PAGView.this);
            }
        }
    };

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void setComposition(PAGFile file) {
        composition = file;
    }

    /** Loads path, sets it as the composition and hands it to listener, on the main thread. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        PAGFile file = PAGFile.Load(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            setComposition(file);
            if (listener != null) {
                listener.onLoad(file);
            }
        });
    }

    /** 0 or less repeats until stopped. */
    public void setRepeatCount(int repeatCount) {
        playback.repeatCount = repeatCount;
    }

    public void play() {
        playback.play();
    }

    public void stop() {
        playback.stop();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }
}
