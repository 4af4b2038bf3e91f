package app.beauty;

import app.beauty.sdk.FaceUnitySdkController;
import app.beauty.sdk.FilterManager;
import app.task.factory.FuRenderEngine;
import beauty.FaceBeautyHolder;
import facebeauty.FaceBeautyParams;

import kotlin.LazyKt;

/**
 * The stages the beauty setup runs: FIRST is the face beauty settings (bound to the render
 * engine's parameter bridge), and apply loads the face model that the beauty item needs.
 */
public final class BeautyStage {
    /** The face processor model and its AI type (a mode ordinal plus one; 10 is the face processor). */
    public static final String FACE_MODEL = "model/ai_face_processor.bundle";
    public static final int FACE_PROCESSOR = 10;

    public static final FaceBeautyParams FIRST = bind(FaceBeautyHolder.faceBeauty);
    public static final BeautyStage INSTANCE = new BeautyStage();

    private BeautyStage() {
    }

    /** The settings post their values to the bridge of the engine that FilterManager renders with. */
    private static FaceBeautyParams bind(FaceBeautyParams params) {
        if (params.paramProvider == null) {
            params.paramProvider = LazyKt.lazy(() -> ((FuRenderEngine) FilterManager.getInstance().engineLazy.getValue()).paramHolder.getValue());
        }
        return params;
    }

    /** Loads the face processor model (once; a repeat only re-applies the face limit). */
    public void apply() {
        FaceUnitySdkController.getInstance().loadAIModel(FACE_MODEL, FACE_PROCESSOR);
    }
}
