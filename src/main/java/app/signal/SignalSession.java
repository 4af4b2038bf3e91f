package app.signal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

import app.beauty.controller.BeautyInitializer;
import com.cb.rtc.sdk.CBPreviewView;

/**
 * The anchor's publishing session in the room's RTC channel: the role it takes, the local preview,
 * the beauty processing of its camera frames (signalClient), whether the app is in the background,
 * and screenshots that moderation asks for, taken from the preview.
 */
public final class SignalSession {
    public final Supplier<BeautyInitializer> signalClient;
    public ChannelRole role = ChannelRole.AUDIENCE;
    public CBPreviewView preview;
    public boolean appInBackground;

    public SignalSession() {
        BeautyInitializer beauty = new BeautyInitializer();
        this.signalClient = () -> beauty;
    }

    public void setRole(ChannelRole role) {
        this.role = role;
    }

    public void setPreview(CBPreviewView preview) {
        this.preview = preview;
    }

    public void setAppInBackground(boolean inBackground) {
        this.appInBackground = inBackground;
    }

    /**
     * Writes what the preview shows as a JPEG at path, for user uid's stream, and tells the room's
     * stream listeners (onScreenShotTaken). Returns false when there is no laid-out preview or the
     * file cannot be written.
     */
    public boolean sendScreenShot(int uid, String path) {
        CBPreviewView view = this.preview;
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        boolean written;
        try (FileOutputStream out = new FileOutputStream(path)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w("SignalSession", "screenshot of " + uid + " not written to " + path, e);
            return false;
        } finally {
            bitmap.recycle();
        }
        if (written) {
            app.events2.AppHolder.getInstance().notifyStream(listener -> {
                listener.onScreenShotTaken(path);
                return kotlin.Unit.INSTANCE;
            });
        }
        return written;
    }
}
