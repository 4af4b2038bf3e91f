/*
 * Receives the end of a PixelCopy request and passes the target bitmap to the callback without
 * checking the result code, so the callback gets the bitmap even when the copy did not succeed.
 */
package app.flow;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import kotlin.jvm.functions.Function1;


public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    @Override
    public final void onPixelCopyFinished(int result) {
        callback.invoke(bitmap);
    }

    public PixelCopyListener(Function1 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }
}
