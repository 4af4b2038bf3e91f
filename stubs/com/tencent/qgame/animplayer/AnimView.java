// Stand-in for VAP's AnimView (io.github.tencent:vap, not served; decodes video natively): a plain
// view that decodes and draws nothing. A play puts an empty TextureView in as its surface and
// reports start, complete and destroy to the listener on the main thread; a missing file reports
// onFailed instead.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    public static final int ERROR_FILE_NOT_FOUND = 10007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    /** The surface a play draws on; put in by startPlay. */
    public TextureView textureView;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void startPlay(File file) {
        IAnimListener l = listener;
        if (file == null || !file.isFile()) {
            if (l != null) {
                handler.post(() -> l.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file));
            }
            return;
        }
        if (textureView == null) {
            textureView = new TextureView(getContext());
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (l != null) {
            handler.post(l::onVideoStart);
            handler.post(l::onVideoComplete);
            handler.post(l::onVideoDestroy);
        }
    }
}
