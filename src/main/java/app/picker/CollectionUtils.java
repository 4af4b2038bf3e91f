package app.picker;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Reads the items the picture selector hands back in onActivityResult.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The picked items for a gallery (188) or camera (909) request that came back OK; null for
     * any other request code, a cancelled result or a missing intent.
     */
    public static ArrayList<LocalMedia> obtainResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA) {
            return null;
        }
        return PictureSelector.obtainSelectorList(data);
    }
}
