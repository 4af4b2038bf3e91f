/*
 * Holds shared static state for the beauty filter and builds its default parameter table.
 * defaultParams maps each parameter key to a RangeParam of three numbers; in every entry the first
 * number lies between the second and the third.
 */
package beauty;

import param.RangeParam;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BeautyConfig {

  /**
   * Final, so the list object stays fixed for the life of the class, though its contents may
   * change.
   */
  public static final ArrayList entries = new ArrayList();
  public static HashMap defaults = null;
  public static ArrayList source, values;

  /**
   * Builds a new map and new RangeParam objects on every call, so a caller that edits its copy
   * does not affect the map another call returns.
   */
  public static HashMap defaultParams() {
    HashMap map = new HashMap();
    map.put("color_level", new RangeParam(0.4, 0, 1f));
    map.put("enable_skinseg", new RangeParam(0f, 0, 1f));
    // Only entry whose third number is 6 rather than 1; its first number, 3.3, lies between 0 and
    // 6.
    map.put("blur_level", new RangeParam(3.3, 0f, 6));
    map.put("red_level", new RangeParam(0.3, 0f, 1f));
    map.put("sharpen", new RangeParam(0.6, 0f, 1f));
    map.put("eye_bright", new RangeParam(0.3, 0f, 1f));
    map.put("tooth_whiten", new RangeParam(0f, 0f, 1f));
    map.put("remove_pouch_strength", new RangeParam(0.8, 0f, 1f));
    // The literals mix types (0.8 and 0.0 are double, 1 is int), but Java widens each to the
    // constructor's parameter type, so 1 here gives the same value as 1f elsewhere.
    map.put("remove_nasolabial_folds_strength", new RangeParam(0.8, 0.0, 1));
    map.put("face_threed", new RangeParam(0.4, 0f, 1f));
    map.put("clarity", new RangeParam(0f, 0f, 1f));
    map.put("delspot_level", new RangeParam(0f, 0, 1f));
    map.put("face_shape_level", new RangeParam(1f, 0f, 1));
    map.put("cheek_thinning", new RangeParam(0f, 0, 1f));
    map.put("cheek_long", new RangeParam(0f, 0f, 1));
    map.put("cheek_circle", new RangeParam(0f, 0f, 1));
    map.put("cheek_v", new RangeParam(0.5, 0, 1f));
    map.put("cheek_narrow", new RangeParam(0f, 0, 1f));
    map.put("cheek_short", new RangeParam(0f, 0, 1f));
    map.put("cheek_small", new RangeParam(0f, 0f, 1));
    map.put("intensity_cheekbones", new RangeParam(0f, 0, 1f));
    map.put("intensity_lower_jaw", new RangeParam(0.1, 0, 1f));
    map.put("eye_enlarging", new RangeParam(0.4, 0f, 1f));
    map.put("intensity_eye_circle", new RangeParam(0f, 0f, 1f));
    // In this entry and several below, the first two numbers are both 0.5, whereas intensity_nose
    // below has 0.5 and 0.
    map.put("intensity_chin", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_forehead", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_nose", new RangeParam(0.5, 0, 1f));
    map.put("intensity_mouth", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_canthus", new RangeParam(0f, 0f, 1f));
    map.put("intensity_eye_space", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_eye_rotate", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_long_nose", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_philtrum", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_smile", new RangeParam(0.35, 0f, 1f));
    map.put("intensity_brow_height", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_brow_space", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_eye_lid", new RangeParam(0f, 0f, 1f));
    map.put("intensity_eye_height", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_brow_thick", new RangeParam(0.5, 0.5, 1f));
    map.put("intensity_lip_thick", new RangeParam(0.5, 0.5, 1f));
    return map;
  }
}
