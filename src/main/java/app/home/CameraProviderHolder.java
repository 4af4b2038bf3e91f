package app.home;

import androidx.camera.core.CameraX;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The process-wide camera provider: the CameraX instance once it is initialized, and the future of
 * that initialization, made once under lock and shared by every screen that opens the camera.
 */
public final class CameraProviderHolder {
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();

    public final Object lock = new Object();
    public ListenableFuture providerFuture;
    public CameraX cameraX;

    private CameraProviderHolder() {
    }
}
