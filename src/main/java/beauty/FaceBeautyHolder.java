package beauty;

import app.model.FeatureBundle;
import facebeauty.FaceBeautyParams;

/** Holds the face beauty settings that the beauty sheets edit and the render kit applies. */
public final class FaceBeautyHolder {
    public static FaceBeautyParams faceBeauty =
            new FaceBeautyParams(new FeatureBundle("graphics/face_beautification.bundle", "FaceBeautification"));

    private FaceBeautyHolder() {
    }
}
