/*
 * Declares the callbacks for a touch-driven operation: start, progress, stop, result, raw events
 * and cancel.
 */
package touch;

import android.view.MotionEvent;

import egl.TouchResult;

public interface TouchCallback {
    void onStart();

    void onProgress(int progress);

    void onStop();

    void onResult(TouchResult result);

    void onTouchEvent(MotionEvent motionEvent);

    void onCancel();
}
