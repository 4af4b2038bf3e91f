/*
 * Starts a single-image picture flow with cropping for the login process screen. The variant
 * passed in picks the flow: variant 0 opens the selector screen through SelectionConfig without a
 * camera entry, and any other value opens the camera directly through PictureSelector. invoke only
 * runs launchPicker, so the object can be passed to code that expects a Kotlin function with no
 * arguments.
 */
package app.login;

import android.content.Context;

import app.picture.SelectionConfig;
import com.sysaro.login.LoginProcessActivity;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraPickerAction extends Lambda implements Function0 {
    /**
     * Picks the branch in both launchPicker and invoke; only 0 is treated apart, and every other
     * value takes the camera path.
     */
    public final int variant;
    public final LoginProcessActivity activity;

    public CameraPickerAction(LoginProcessActivity loginProcessActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = loginProcessActivity;
    }

    public final void launchPicker() {
        int i = this.variant;
        LoginProcessActivity loginProcessActivity = this.activity;
        switch (i) {
            case 0: {
                SelectionConfig config = new SelectionConfig();
                config.activity = loginProcessActivity;
                config.mimeType = 1;
                // Variant 0 hides the camera entry and leaves the opening itself to
                // SelectionConfig.openPictureSelector.
                config.displayCamera = false;
                config.enableCompress = false;
                config.enableCrop = true;
                config.maxSelectNum = 1;
                config.openPictureSelector();
                return;
            }
            default: {
                SelectionConfig config = new SelectionConfig();
                config.activity = loginProcessActivity;
                config.mimeType = 1;
                config.displayCamera = true;
                config.enableCompress = false;
                config.enableCrop = true;
                config.maxSelectNum = 1;
                // The selector needs a host: the activity is preferred over the config's fragment,
                // and with neither of them nothing is launched.
                if (loginProcessActivity != null || config.fragment != null) {
                    PictureSelectionCameraModel cameraModel = (loginProcessActivity != null
                            ? PictureSelector.create((Context) loginProcessActivity) : PictureSelector.create(config.fragment)).openCamera(config.mimeType)
                            .setLanguage(-1).isCameraRotateImage(true);
                    // enableCompress was just set false, so no compress engine is attached on this
                    // path; the crop engine is attached, because enableCrop is true.
                    if (config.enableCompress) {
                        cameraModel.setCompressEngine(config.compressEngine);
                    }
                    if (config.enableCrop) {
                        cameraModel.setCropEngine(config.cropEngine);
                    }
                    // 909 is the request code of the camera result
                    cameraModel.forResultActivity(909);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                launchPicker();
                return Unit.INSTANCE;
            default:
                launchPicker();
                return Unit.INSTANCE;
        }
    }
}
