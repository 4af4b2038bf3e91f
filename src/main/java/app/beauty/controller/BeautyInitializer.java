/*
 * Gets the beauty pipeline ready. setup makes BeautyStage.FIRST the current filter through the
 * shared FilterManager and calls apply on the BeautyStage instance. It then sets the face limit to
 * 4, both in the SDK controller and in the native library. The static fields hold a single-thread
 * executor and the shared singletons.
 */
package app.beauty.controller;

import app.beauty.BeautyStage;
import app.beauty.BeautyViewModel;
import app.beauty.sdk.FaceUnitySdkController;
import app.beauty.sdk.FilterManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BeautyInitializer implements BeautyViewModel {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final FaceUnitySdkController controller = FaceUnitySdkController.getInstance();
    public static final FilterManager manager = FilterManager.getInstance();
    public static final BeautyStage bridge = BeautyStage.INSTANCE;

    public final void setup() {
        FilterManager.getInstance().applyFilter(BeautyStage.FIRST);
        BeautyStage.INSTANCE.apply();
        FaceUnitySdkController sdkController = FaceUnitySdkController.getInstance();
        // The field is set as well as the native limit, because loadAIModel later pushes maxFaces
        // again when a mode-9 model is loaded.
        if (4 != sdkController.maxFaces) {
            sdkController.maxFaces = 4;
        }
        FaceUnitySdkController.setMaxFaces(4);
    }
}
