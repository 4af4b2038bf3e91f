package app.camera.view;

import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.Job;

/**
 * The preview of a TextureView: the camera's current surface request, the future that tells when
 * its surface may be released (surfaceToken), and the work pending until then (task).
 */
public final class TextureViewHolder {
    public SurfaceRequest surfaceRequest;
    public ListenableFuture surfaceToken;
    public Job task;
}
