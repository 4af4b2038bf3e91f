package beauty;

import facebeauty.FaceBeautyParams;

/**
 * One level parameter of the face beauty settings, read and written on the bound settings;
 * index picks the field (0 to 29, as BeautyParamsMap registers them).
 */
public final class LevelParam implements BeautyParam {
    public final FaceBeautyParams params;
    public final int index;

    public LevelParam(FaceBeautyParams params, int index) {
        this.params = params;
        this.index = index;
    }

    @Override
    public double get() {
        switch (this.index) {
            case 0:
                return params.colorIntensity;
            case 1:
                return params.contrastLevel;
            case 2:
                return params.skinBlurIntensity;
            case 3:
                return params.faceLiftLevel;
            case 4:
                return params.faceShapeLevel;
            case 5:
                return params.skinSmoothing;
            case 6:
                return params.skinWhitening;
            case 7:
                return params.skinSharpening;
            case 8:
                return params.skinRedness;
            case 9:
                return params.skinBrightness;
            case 10:
                return params.skinTone;
            case 11:
                return params.colorFilterLevel;
            case 12:
                return params.faceSlimming;
            case 13:
                return params.eyeEnlargingIntensity;
            case 14:
                return params.lipThickness;
            case 15:
                return params.eyeDistance;
            case 16:
                return params.eyeAngle;
            case 17:
                return params.mouthWidth;
            case 18:
                return params.noseWidth;
            case 19:
                return params.nostrilSize;
            case 20:
                return params.noseBridge;
            case 21:
                return params.chinIntensity;
            case 22:
                return params.sharpenLevel;
            case 23:
                return params.foreheadIntensity;
            case 24:
                return params.noseIntensity;
            case 25:
                return params.mouthIntensity;
            case 26:
                return params.jawLifting;
            case 27:
                return params.cheekThinning;
            case 28:
                return params.chinSlimming;
            default:
                return params.foreheadHeight;
        }
    }

    @Override
    public void set(double value) {
        switch (this.index) {
            case 0:
                params.colorIntensity = value;
                return;
            case 1:
                params.contrastLevel = value;
                return;
            case 2:
                params.skinBlurIntensity = value;
                return;
            case 3:
                params.faceLiftLevel = value;
                return;
            case 4:
                params.faceShapeLevel = value;
                return;
            case 5:
                params.skinSmoothing = value;
                return;
            case 6:
                params.skinWhitening = value;
                return;
            case 7:
                params.skinSharpening = value;
                return;
            case 8:
                params.skinRedness = value;
                return;
            case 9:
                params.skinBrightness = value;
                return;
            case 10:
                params.skinTone = value;
                return;
            case 11:
                params.colorFilterLevel = value;
                return;
            case 12:
                params.faceSlimming = value;
                return;
            case 13:
                params.eyeEnlargingIntensity = value;
                return;
            case 14:
                params.lipThickness = value;
                return;
            case 15:
                params.eyeDistance = value;
                return;
            case 16:
                params.eyeAngle = value;
                return;
            case 17:
                params.mouthWidth = value;
                return;
            case 18:
                params.noseWidth = value;
                return;
            case 19:
                params.nostrilSize = value;
                return;
            case 20:
                params.noseBridge = value;
                return;
            case 21:
                params.chinIntensity = value;
                return;
            case 22:
                params.sharpenLevel = value;
                return;
            case 23:
                params.foreheadIntensity = value;
                return;
            case 24:
                params.noseIntensity = value;
                return;
            case 25:
                params.mouthIntensity = value;
                return;
            case 26:
                params.jawLifting = value;
                return;
            case 27:
                params.cheekThinning = value;
                return;
            case 28:
                params.chinSlimming = value;
                return;
            default:
                params.foreheadHeight = value;
                return;
        }
    }
}
