package app.queue;

import android.util.Log;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Plays PAG animations from the app's assets.
 */
public final class CoroutineActionLambda {
    private CoroutineActionLambda() {
    }

    /**
     * Loads the asset into the view and starts it, looping when loop is set and playing once
     * otherwise. A missing or unreadable asset leaves the view as it was.
     */
    public static void loadPag(PAGView view, String assetPath, boolean loop) {
        byte[] bytes;
        try (InputStream stream = view.getContext().getAssets().open(assetPath)) {
            bytes = ByteStreamsKt.readBytes(stream);
        } catch (IOException e) {
            Log.w("PAG", "Cannot read " + assetPath, e);
            return;
        }
        PAGFile file = PAGFile.Load(bytes);
        if (file == null) {
            return;
        }
        view.setComposition(file);
        view.setRepeatCount(loop ? 0 : 1);
        view.play();
    }
}
