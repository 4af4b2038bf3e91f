/*
 * A closure over ChatFragment whose behaviour is fixed by kind. Kind 0 reports whether the
 * fragment runs in float mode. Any other kind opens a single-image picker and returns Unit.
 */
package app.chat3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.picture.SelectionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatFlagProvider extends Lambda implements Function0 {
    public final int kind;
    public final ChatFragment fragment;

    public FloatFlagProvider(ChatFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return isFloat();
            default:
                openPicker();
                return Unit.INSTANCE;
        }
    }

    // The "float" argument defaults to 1 when absent.
    private boolean isFloat() {
        // A null argument bundle gives false, but a bundle without "float" gives true. For
        // example, float=0 gives false and float=1 gives true.
        boolean result;
        label20: {
            Bundle arguments = ((Fragment) fragment).getArguments();
            if (arguments != null) {
                if (arguments.getInt("float", 1) == 1) {
                    result = true;
                    break label20;
                }
            }

            result = false;
        }

        return result;
    }

    private void openPicker() {
        // Allows one image of mimeType 1, with cropping on, compression off and no camera entry.
        // The config is tied to the fragment before openPictureSelector runs.
        SelectionConfig selectionConfig = new SelectionConfig();
        selectionConfig.fragment = fragment;
        selectionConfig.mimeType = 1;
        selectionConfig.enableCrop = true;
        selectionConfig.enableCompress = false;
        selectionConfig.displayCamera = false;
        selectionConfig.maxSelectNum = 1;
        selectionConfig.openPictureSelector();
    }
}
