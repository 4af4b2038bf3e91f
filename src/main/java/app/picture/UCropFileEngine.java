/*
 * Starts a uCrop session for the picker's crop step, loading images through GlideImageEngine and
 * taking its aspect ratio from the shared SelectionConfig.
 */
package app.picture;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

public final class UCropFileEngine implements CropFileEngine {
    public final SelectionConfig config;

    public UCropFileEngine(SelectionConfig config) {
        this.config = config;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.setImageEngine(new GlideImageEngine());
        UCrop.Options options = new UCrop.Options();
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.withAspectRatio(config.aspectRatioX,config.aspectRatioY);
        // All three preset ratios use the same config values, 1:1 here. The user can switch
        // between the labels "1", "2" and "3" but not between shapes.
        options.setMultipleCropAspectRatio(
                new AspectRatio("1", config.aspectRatioX, config.aspectRatioY),
                new AspectRatio("2", config.aspectRatioX,config.aspectRatioY),
                new AspectRatio("3", config.aspectRatioX,config.aspectRatioY)
        );
        uCrop.withOptions(options);
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

}
