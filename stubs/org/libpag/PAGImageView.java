// Stand-in for libpag's PAGImageView (com.tencent.tav:libpag, native code): a plain view that
// draws nothing and plays its composition on the stand-in clock (PagPlayback), reporting start,
// updates, repeats, end and cancel to its listeners on the main thread.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final CopyOnWriteArrayList<PAGImageViewListener> listeners = new CopyOnWriteArrayList<>();
    private PAGFile composition;
    private int scaleMode = PAGScaleMode.LetterBox;
    private final PagPlayback playback = new PagPlayback() {
        @Override
        void onStart() {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationStart(PAGImageView.this);
            }
        }

        @Override
        void onUpdate() {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationUpdate(PAGImageView.this);
            }
        }

        @Override
        void onRepeat() {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationRepeat(PAGImageView.this);
            }
        }

        @Override
        void onEnd() {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationEnd(PAGImageView.this);
            }
        }

        @Override
        void onCancel() {
            for (PAGImageViewListener l : listeners) {
                l.onAnimationCancel(PAGImageView.this);
            }
        }
    };

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void setComposition(PAGFile file) {
        composition = file;
    }

    /** Loads the file at path as the composition; false when it can't be loaded. */
    public boolean setPath(String path) {
        composition = PAGFile.Load(path);
        return composition != null;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** 0 or less repeats until paused. */
    public void setRepeatCount(int repeatCount) {
        playback.repeatCount = repeatCount;
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }
}
