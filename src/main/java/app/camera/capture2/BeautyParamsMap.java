/*
 * Builds a string-keyed table of beauty parameter handlers, chosen by an integer variant passed to
 * the constructor. Variant 2 registers one skin-segmentation entry with a default handler, and
 * variant 3 registers the same key bound to the shared FaceBeautyHolder.faceBeauty object. Variant
 * 1 registers the full set of 39 face keys with default handlers. Any other variant registers the
 * same 39 keys bound to faceBeauty through LevelParam or IntensityParam with an index.
 */
package app.camera.capture2;

import facebeauty.FaceBeautyParams;

import beauty.FaceBeautyHolder;
import beauty.IntensityParam;
import beauty.LevelParam;
import beauty.SkinSegParam;

import defaults.DefaultParam;

import java.util.HashMap;
import java.util.Objects;

public final class BeautyParamsMap extends HashMap {

    // The variant selects which parameters are registered and how.
    public BeautyParamsMap(int i) {
        // Each branch returns, so there is no fall-through. Placing default before case 1 does not
        // change matching: the value 1 still reaches case 1, and only values other than 1, 2 and 3
        // reach default.
        switch (i) {
            case 2:
                // The holder's object is not used here, but a null FaceBeautyHolder.faceBeauty
                // still makes construction throw a NullPointerException.
                Objects.requireNonNull(FaceBeautyHolder.faceBeauty);
                put("enable_skinseg", new DefaultParam());
                return;
            case 3:
                FaceBeautyParams skinSegParams = FaceBeautyHolder.faceBeauty;
                Objects.requireNonNull(skinSegParams);
                put("enable_skinseg", new SkinSegParam(skinSegParams));
                return;
            // Variant 0, or any unlisted value, lands here. Across the LevelParam entries the
            // indices 0 to 29 each appear once, and across the IntensityParam entries 0 to 8 each
            // appear once, so no two keys share a handler slot.
            default:
                FaceBeautyParams faceBeautyParams = FaceBeautyHolder.faceBeauty;
                Objects.requireNonNull(faceBeautyParams);
                // LevelParam indices do not follow key order. For example, blur_level takes 11 and
                // red_level takes 22, while delspot_level takes 1.
                put("color_level", new LevelParam(faceBeautyParams, 0));
                put("blur_level", new LevelParam(faceBeautyParams, 11));
                put("red_level", new LevelParam(faceBeautyParams, 22));
                put("sharpen", new IntensityParam(faceBeautyParams, 2));
                put("eye_bright", new IntensityParam(faceBeautyParams, 3));
                put("tooth_whiten", new IntensityParam(faceBeautyParams, 4));
                put("remove_pouch_strength", new IntensityParam(faceBeautyParams, 5));
                put("remove_nasolabial_folds_strength", new IntensityParam(faceBeautyParams, 6));
                put("face_threed", new IntensityParam(faceBeautyParams, 7));
                put("clarity", new IntensityParam(faceBeautyParams, 8));
                put("delspot_level", new LevelParam(faceBeautyParams, 1));
                put("face_shape_level", new LevelParam(faceBeautyParams, 2));
                put("cheek_thinning", new LevelParam(faceBeautyParams, 3));
                put("cheek_v", new LevelParam(faceBeautyParams, 4));
                put("cheek_long", new LevelParam(faceBeautyParams, 5));
                put("cheek_circle", new LevelParam(faceBeautyParams, 6));
                put("cheek_narrow", new LevelParam(faceBeautyParams, 7));
                put("cheek_short", new LevelParam(faceBeautyParams, 8));
                put("cheek_small", new LevelParam(faceBeautyParams, 9));
                put("intensity_cheekbones", new LevelParam(faceBeautyParams, 10));
                put("intensity_lower_jaw", new LevelParam(faceBeautyParams, 12));
                put("eye_enlarging", new LevelParam(faceBeautyParams, 13));
                put("intensity_eye_circle", new LevelParam(faceBeautyParams, 14));
                put("intensity_brow_height", new LevelParam(faceBeautyParams, 15));
                put("intensity_brow_space", new LevelParam(faceBeautyParams, 16));
                put("intensity_eye_lid", new LevelParam(faceBeautyParams, 17));
                put("intensity_eye_height", new LevelParam(faceBeautyParams, 18));
                put("intensity_brow_thick", new LevelParam(faceBeautyParams, 19));
                put("intensity_lip_thick", new LevelParam(faceBeautyParams, 20));
                put("intensity_chin", new LevelParam(faceBeautyParams, 21));
                put("intensity_forehead", new LevelParam(faceBeautyParams, 23));
                put("intensity_nose", new LevelParam(faceBeautyParams, 24));
                put("intensity_mouth", new LevelParam(faceBeautyParams, 25));
                put("intensity_canthus", new LevelParam(faceBeautyParams, 26));
                put("intensity_eye_space", new LevelParam(faceBeautyParams, 27));
                put("intensity_eye_rotate", new LevelParam(faceBeautyParams, 28));
                put("intensity_long_nose", new LevelParam(faceBeautyParams, 29));
                // These two keys take the IntensityParam indices 0 and 1, which are left free by
                // sharpen through clarity (2 to 8) above.
                put("intensity_philtrum", new IntensityParam(faceBeautyParams, 0));
                put("intensity_smile", new IntensityParam(faceBeautyParams, 1));
                return;
            // The keys here mirror the default branch exactly, but every value is a DefaultParam.
            // Adding a key to one branch without the other makes the two variants disagree.
            case 1:
                Objects.requireNonNull(FaceBeautyHolder.faceBeauty);
                put("color_level", new DefaultParam());
                put("blur_level", new DefaultParam());
                put("red_level", new DefaultParam());
                put("sharpen", new DefaultParam());
                put("eye_bright", new DefaultParam());
                put("tooth_whiten", new DefaultParam());
                put("remove_pouch_strength", new DefaultParam());
                put("remove_nasolabial_folds_strength", new DefaultParam());
                put("face_threed", new DefaultParam());
                put("clarity", new DefaultParam());
                put("delspot_level", new DefaultParam());
                put("face_shape_level", new DefaultParam());
                put("cheek_thinning", new DefaultParam());
                put("cheek_v", new DefaultParam());
                put("cheek_long", new DefaultParam());
                put("cheek_circle", new DefaultParam());
                put("cheek_narrow", new DefaultParam());
                put("cheek_short", new DefaultParam());
                put("cheek_small", new DefaultParam());
                put("intensity_cheekbones", new DefaultParam());
                put("intensity_lower_jaw", new DefaultParam());
                put("eye_enlarging", new DefaultParam());
                put("intensity_eye_circle", new DefaultParam());
                put("intensity_brow_height", new DefaultParam());
                put("intensity_brow_space", new DefaultParam());
                put("intensity_eye_lid", new DefaultParam());
                put("intensity_eye_height", new DefaultParam());
                put("intensity_brow_thick", new DefaultParam());
                put("intensity_lip_thick", new DefaultParam());
                put("intensity_chin", new DefaultParam());
                put("intensity_forehead", new DefaultParam());
                put("intensity_nose", new DefaultParam());
                put("intensity_mouth", new DefaultParam());
                put("intensity_canthus", new DefaultParam());
                put("intensity_eye_space", new DefaultParam());
                put("intensity_eye_rotate", new DefaultParam());
                put("intensity_long_nose", new DefaultParam());
                put("intensity_philtrum", new DefaultParam());
                put("intensity_smile", new DefaultParam());
                return;
        }
    }

    /**
     * Leaves the map empty, with no faceBeauty check.
     */
    public BeautyParamsMap() {
    }
}
