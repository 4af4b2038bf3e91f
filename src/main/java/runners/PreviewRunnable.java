package runners;

import app.player.AgoraMediaPlayer;
import app.player.PlayerListener;

import io.agora.mediaplayer.data.PlayerUpdatedInfo;

/** Work posted to a view once it is laid out; kind selects what runs on target. */
public final class PreviewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PreviewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                // A new preview view learns the size of the stream that is already playing.
                AgoraMediaPlayer player = (AgoraMediaPlayer) target;
                PlayerUpdatedInfo info = player.mediaInfo;
                PlayerListener listener = player.listener;
                if (info != null && listener != null) {
                    listener.onVideoSizeChanged(info.getVideoWidth(), info.getVideoHeight());
                }
                return;
            }
            case 27:
                // A carousel whose bounds changed lays out again, so its keylines follow the new size.
                ((com.google.android.material.carousel.CarouselLayoutManager) target).requestLayout();
                return;
            default:
                return;
        }
    }
}
