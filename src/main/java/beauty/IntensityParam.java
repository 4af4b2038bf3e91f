package beauty;

import facebeauty.FaceBeautyParams;

/**
 * One intensity parameter of the face beauty settings, read and written on the bound settings;
 * index picks the field (0 to 8, as BeautyParamsMap registers them).
 */
public final class IntensityParam implements BeautyParam {
    public final FaceBeautyParams params;
    public final int index;

    public IntensityParam(FaceBeautyParams params, int index) {
        this.params = params;
        this.index = index;
    }

    @Override
    public double get() {
        switch (this.index) {
            case 0:
                return params.eyeBrightening;
            case 1:
                return params.smileIntensity;
            case 2:
                return params.blurLevel;
            case 3:
                return params.smoothLevel;
            case 4:
                return params.whitenLevel;
            case 5:
                return params.pouchIntensity;
            case 6:
                return params.nasolabialFoldsIntensity;
            case 7:
                return params.faceWidth;
            default:
                return params.rosyLevel;
        }
    }

    @Override
    public void set(double value) {
        switch (this.index) {
            case 0:
                params.eyeBrightening = value;
                return;
            case 1:
                params.smileIntensity = value;
                return;
            case 2:
                params.blurLevel = value;
                return;
            case 3:
                params.smoothLevel = value;
                return;
            case 4:
                params.whitenLevel = value;
                return;
            case 5:
                params.pouchIntensity = value;
                return;
            case 6:
                params.nasolabialFoldsIntensity = value;
                return;
            case 7:
                params.faceWidth = value;
                return;
            default:
                params.rosyLevel = value;
                return;
        }
    }
}
