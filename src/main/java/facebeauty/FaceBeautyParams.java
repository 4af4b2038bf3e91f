package facebeauty;

import app.model.FeatureBundle;

import kotlin.Lazy;

/**
 * The face beauty settings sent to the beauty SDK: one field for each parameter key (the keys are
 * listed in FilterManager.applyFilter and BeautyParamsMap). Mode fields hold a mode's ordinal plus
 * one, as StringFormatter.resolveMode reads them; 1 selects a parameter's plain key.
 */
public final class FaceBeautyParams {
    /** The bundle that carries the face beauty item. */
    public final FeatureBundle featureBundle;
    /** Gives the bridge that the parameters are posted to, once the render kit has one. */
    public Lazy paramProvider;
    /** The cache evictor run once an update of these settings has been applied; may be null. */
    public Object evictor;
    public boolean active;
    public boolean enabled = true;

    // Filter.
    public String styleName = "origin";
    public double lightIntensity = 0.0;

    // Skin.
    public double colorFilterLevel = 3.3;
    public boolean beautyEnabled;
    public int lightMode = 2;
    public int colorMode = 1;
    public double colorIntensity = 0.4;
    public double sharpenLevel = 0.3;
    public double blurLevel = 0.6;
    public double smoothLevel = 0.3;
    public double whitenLevel;
    public int pouchMode = 1;
    public double pouchIntensity;
    public int nasolabialFoldsMode = 1;
    public double nasolabialFoldsIntensity;
    public double rosyLevel;
    public double contrastLevel;

    // Face shape.
    public double maxLevels;
    public double skinBlurIntensity;
    public int skinSmoothMode = 1;
    public double faceLiftLevel;
    public double faceShapeLevel;
    public double skinSmoothing;
    public double skinWhitening;
    public int skinWhitenMode = 1;
    public double skinSharpening;
    public double skinRedness;
    public int faceLiftMode = 1;
    public double skinBrightness;
    public double skinTone;
    public double faceSlimming;
    public int eyeEnlargingMode = 1;
    public double eyeEnlargingIntensity;
    public int faceShapeMode = 1;
    public double chinIntensity;
    public int sharpenMode = 1;
    public double foreheadIntensity;
    public int noseMode = 1;
    public double noseIntensity;
    public int mouthMode = 1;
    public double mouthIntensity;
    public double jawLifting;
    public double cheekThinning;
    public double chinSlimming;
    public double foreheadHeight;
    public double eyeBrightening;
    public double smileIntensity;
    public double lipThickness;
    public double eyeDistance;
    public double eyeAngle;
    public double mouthWidth;
    public double noseWidth;
    public double nostrilSize;
    public double noseBridge;
    public double faceWidth;

    public FaceBeautyParams(FeatureBundle featureBundle) {
        this.featureBundle = featureBundle;
    }

    /**
     * Sends one changed parameter (its SDK key and value) to the beauty item on the kit's GL
     * thread, once these settings have been applied (FilterManager.applyFilter).
     */
    public void update(String key, Object value) {
        if (active && paramProvider != null) {
            app.render.ParamBridge bridge = (app.render.ParamBridge) paramProvider.getValue();
            bridge.getGlQueue().post(() -> bridge.setParam(value, key));
        }
    }
}
