/*
 * Collects picker options and opens the PictureSelector gallery from whichever of activity or
 * fragment is set. Compression and cropping engines are attached only when their flags are on.
 * Both engine fields are created along with this object, and the crop engine reads its aspect
 * ratio back from it.
 */
package app.picture;

import B5.PermissionCallback;

import router.ArouterRouter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

public final class SelectionConfig {

    public final boolean zoomAnim = true;


    public boolean enableCompress = true;


    public int maxSelectNum = 1;

    public boolean enableCrop;

    public boolean displayCamera = true;


    public int mimeType = SelectMimeType.ofAll();

    public Activity activity;

    public Fragment fragment;

    public final int compressQuality = 80;

    public final float aspectRatioX = 1f;

    public final float aspectRatioY = 1f;

    public void openPictureSelector() {
        // With neither host set there is nothing to open from, so the call returns silently. When
        // both are set, the activity is used.
        if(this.activity == null && this.fragment == null){
            return;
        }

        PictureSelectionModel pictureSelectionModel = (this.activity != null ? PictureSelector.create(this.activity) : PictureSelector.create(this.fragment))
                .openGallery(mimeType)
                .setLanguage(-1)
                .setImageEngine(new ArouterRouter(0))
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(displayCamera)
                .isCameraRotateImage(true)
                .isDirectReturnSingle(true)
                .setSelectionMode(2)
                .isSelectZoomAnim(zoomAnim);

        // enableCompress defaults to true and enableCrop to false, so by default images are
        // compressed but not cropped.
        if(enableCompress){
            pictureSelectionModel.setCompressEngine(compressEngine);
        }

        if(enableCrop){
            pictureSelectionModel.setCropEngine(cropEngine);
        }

        // Results return under request code 188, so the host's result handler must check for that
        // code.
        pictureSelectionModel
                .forResult(188);
    }


    public final PermissionCallback compressEngine = new PermissionCallback(this, 21);

    /**
     * Reads aspectRatioX and aspectRatioY each time a crop starts. Both are final at 1, so every
     * crop frame is square.
     */
    public final UCropFileEngine cropEngine = new UCropFileEngine(this);

}
