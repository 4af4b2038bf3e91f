package beautycore;

import app.beauty.R;
import beauty.FaceBeautyHolder;
import beauty.IntensityParam;
import beauty.LevelParam;
import beautydata.FilterItem;
import facebeauty.FaceBeautyParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty sheet's model: the face beauty settings and the items of its skin and face shape
 * tabs, each bound to one parameter of the settings. The lists are made on first use and kept.
 */
public final class BeautyManager {
    public static final FaceBeautyParams params = FaceBeautyHolder.faceBeauty;
    private static List filterItems;
    private static List loadedItems;

    private BeautyManager() {
    }

    /** The skin tab's items. */
    public static synchronized List getFilterItems() {
        if (filterItems == null) {
            ArrayList items = new ArrayList();
            items.add(new FilterItem("color_level", R.drawable.beauty_skin, R.string.beauty_color_level, new LevelParam(params, 0), 1.0));
            items.add(new FilterItem("blur_level", R.drawable.beauty_skin, R.string.beauty_blur_level, new LevelParam(params, 11), 6.0));
            items.add(new FilterItem("red_level", R.drawable.beauty_skin, R.string.beauty_red_level, new LevelParam(params, 22), 1.0));
            items.add(new FilterItem("sharpen", R.drawable.beauty_skin, R.string.beauty_sharpen, new IntensityParam(params, 2), 1.0));
            items.add(new FilterItem("eye_bright", R.drawable.beauty_skin, R.string.beauty_eye_bright, new IntensityParam(params, 3), 1.0));
            items.add(new FilterItem("tooth_whiten", R.drawable.beauty_skin, R.string.beauty_tooth_whiten, new IntensityParam(params, 4), 1.0));
            items.add(new FilterItem("remove_pouch_strength", R.drawable.beauty_skin, R.string.beauty_remove_pouch_strength, new IntensityParam(params, 5), 1.0));
            items.add(new FilterItem("remove_nasolabial_folds_strength", R.drawable.beauty_skin, R.string.beauty_remove_nasolabial_folds_strength, new IntensityParam(params, 6), 1.0));
            items.add(new FilterItem("clarity", R.drawable.beauty_skin, R.string.beauty_clarity, new IntensityParam(params, 8), 1.0));
            items.add(new FilterItem("delspot_level", R.drawable.beauty_skin, R.string.beauty_delspot_level, new LevelParam(params, 1), 1.0));
            filterItems = items;
        }
        return filterItems;
    }

    /** The face shape tab's items. */
    public static synchronized List getLoadedItems() {
        if (loadedItems == null) {
            ArrayList items = new ArrayList();
            items.add(new FilterItem("cheek_thinning", R.drawable.beauty_shape, R.string.beauty_cheek_thinning, new LevelParam(params, 3), 1.0));
            items.add(new FilterItem("cheek_v", R.drawable.beauty_shape, R.string.beauty_cheek_v, new LevelParam(params, 4), 1.0));
            items.add(new FilterItem("cheek_narrow", R.drawable.beauty_shape, R.string.beauty_cheek_narrow, new LevelParam(params, 7), 1.0));
            items.add(new FilterItem("cheek_small", R.drawable.beauty_shape, R.string.beauty_cheek_small, new LevelParam(params, 9), 1.0));
            items.add(new FilterItem("intensity_cheekbones", R.drawable.beauty_shape, R.string.beauty_intensity_cheekbones, new LevelParam(params, 10), 1.0));
            items.add(new FilterItem("intensity_lower_jaw", R.drawable.beauty_shape, R.string.beauty_intensity_lower_jaw, new LevelParam(params, 12), 1.0));
            items.add(new FilterItem("eye_enlarging", R.drawable.beauty_shape, R.string.beauty_eye_enlarging, new LevelParam(params, 13), 1.0));
            items.add(new FilterItem("intensity_eye_circle", R.drawable.beauty_shape, R.string.beauty_intensity_eye_circle, new LevelParam(params, 14), 1.0));
            items.add(new FilterItem("intensity_chin", R.drawable.beauty_shape, R.string.beauty_intensity_chin, new LevelParam(params, 21), 1.0));
            items.add(new FilterItem("intensity_forehead", R.drawable.beauty_shape, R.string.beauty_intensity_forehead, new LevelParam(params, 23), 1.0));
            items.add(new FilterItem("intensity_nose", R.drawable.beauty_shape, R.string.beauty_intensity_nose, new LevelParam(params, 24), 1.0));
            items.add(new FilterItem("intensity_mouth", R.drawable.beauty_shape, R.string.beauty_intensity_mouth, new LevelParam(params, 25), 1.0));
            items.add(new FilterItem("intensity_canthus", R.drawable.beauty_shape, R.string.beauty_intensity_canthus, new LevelParam(params, 26), 1.0));
            items.add(new FilterItem("intensity_eye_space", R.drawable.beauty_shape, R.string.beauty_intensity_eye_space, new LevelParam(params, 27), 1.0));
            items.add(new FilterItem("intensity_eye_rotate", R.drawable.beauty_shape, R.string.beauty_intensity_eye_rotate, new LevelParam(params, 28), 1.0));
            items.add(new FilterItem("intensity_long_nose", R.drawable.beauty_shape, R.string.beauty_intensity_long_nose, new LevelParam(params, 29), 1.0));
            items.add(new FilterItem("intensity_philtrum", R.drawable.beauty_shape, R.string.beauty_intensity_philtrum, new IntensityParam(params, 0), 1.0));
            items.add(new FilterItem("intensity_smile", R.drawable.beauty_shape, R.string.beauty_intensity_smile, new IntensityParam(params, 1), 1.0));
            loadedItems = items;
        }
        return loadedItems;
    }
}
