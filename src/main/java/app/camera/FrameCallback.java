package app.camera;

import androidx.camera.core.SurfaceRequest;

import app.camera.capture2.CaptureCallbackWrapper;

/**
 * A listener that a surface processor gives the camera; kind selects what it does.
 * Kind 5: the transformation of an input surface changed. A 10-bit HDR request whose frames come
 * with the camera's transform is read as YUV, anything else as RGB.
 */
public final class FrameCallback implements SurfaceRequest.TransformationInfoListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public FrameCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        switch (kind) {
            case 5:
            default: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) first;
                SurfaceRequest request = (SurfaceRequest) second;
                wrapper.surfaceConfig.yuvInput = request.getDynamicRange().is10BitHdr() && transformationInfo.hasCameraTransform();
            }
        }
    }
}
