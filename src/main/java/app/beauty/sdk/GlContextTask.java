/*
 * Runnable that creates or releases the FaceUnity EGL context and logs each call. releaseTask uses
 * mode 0 and createTask uses mode 1. Since mode never changes after construction, both shared
 * instances can be run any number of times.
 */
package app.beauty.sdk;

import app.dispatch2.DrawableUtils;

import com.faceunity.wrapper.faceunity;

public final class GlContextTask implements Runnable {
    public static final GlContextTask releaseTask = new GlContextTask(0);
    public static final GlContextTask createTask = new GlContextTask(1);
    public final int mode;

    public GlContextTask(int mode) {
        this.mode = mode;
    }

    // Mode 0 releases the FaceUnity EGL context, any other mode creates it
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DrawableUtils.logDebug("KIT_SDKController", "fuReleaseEGLContext()");
                faceunity.fuReleaseEGLContext();
                break;
            default:
                DrawableUtils.logDebug("KIT_SDKController", "fuCreateEGLContext()");
                faceunity.fuCreateEGLContext();
                break;
        }
    }
}
