/*
 * Keeps the current beauty filter and drives frame rendering through a lazily created singleton.
 * processFrame hands each frame to the render engine while holding the engine's lock. applyFilter
 * turns a FaceBeautyParams object into a map of named numeric parameters and posts it, as message
 * 999, to the parameter bridge that the filter itself provides. Passing null clears the engine's
 * own parameter bridge instead. Applying a filter equal to the current one does nothing.
 */
package app.beauty.sdk;

import android.os.Handler;

import app.camera.StringFormatter;
import facebeauty.FaceBeautyParams;
import app.model.FeaturesData;
import app.model.RenderInputData;
import app.render.CardDelegate;
import app.render.FeaturesHandler;
import app.render.ParamBridge;
import app.render.BridgeUpdate;
import app.task.factory.FuRenderEngine;

import cache.CacheEvictor;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterManager {
    public static volatile FilterManager instance;
    public static final Object lock = new Object();
    public FaceBeautyParams currentFilter;
    /**
     * This is the render engine, built on first access by the primary provider. processFrame and
     * the null branch of applyFilter both use it.
     */
    public final Lazy engineLazy;
    public final Lazy secondaryLazy;
    public final Lazy tertiaryLazy;

    /** The one manager, made on first use. */
    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }
        return instance;
    }

    public FilterManager() {
        ServiceProvider hVar = ServiceProvider.PRIMARY;
        this.engineLazy = LazyKt.lazy(hVar);
        ServiceProvider hVar2 = ServiceProvider.SECONDARY;
        this.secondaryLazy = LazyKt.lazy(hVar2);
        ServiceProvider hVar3 = ServiceProvider.TERTIARY;
        this.tertiaryLazy = LazyKt.lazy(hVar3);
    }

    /**
     * Renders one frame and returns the engine's result. prepare, the thread-id write and render
     * all run inside one lock section, so frames coming from several threads cannot interleave.
     */
    public final CardDelegate processFrame(RenderInputData input) {
        FuRenderEngine engine = (FuRenderEngine) this.engineLazy.getValue();
        CardDelegate cardDelegate;
        synchronized (engine.lock) {
            engine.prepare(input);
            Thread threadCurrentThread = Thread.currentThread();
            // The id of the calling thread is stored on the engine just before render, still under
            // the lock.
            engine.threadId = threadCurrentThread.getId();
            cardDelegate = engine.render(input, 0);
        }
        return cardDelegate;
    }

    /**
     * Applies a filter, or clears the parameters when given null. The new values are posted to the
     * bridge rather than applied in place.
     */
    public final void applyFilter(FaceBeautyParams faceBeautyParams) {
        // Because the check uses Objects.equals, applying the same filter again, or passing null
        // twice in a row, posts nothing.
        if (Objects.equals(this.currentFilter, faceBeautyParams)) {
            return;
        }
        // The filter is stored before the null check, so null becomes the current filter and the
        // next non-null filter will be applied.
        this.currentFilter = faceBeautyParams;
        if (faceBeautyParams != null) {
            // The filter is marked active before any of its values are read.
            faceBeautyParams.active = true;
            ParamBridge paramBridge = (ParamBridge) faceBeautyParams.paramProvider.getValue();
            // A LinkedHashMap keeps insertion order, so the parameters reach the bridge in the
            // order they are put below.
            LinkedHashMap map = new LinkedHashMap();
            map.put("filter_name", faceBeautyParams.styleName);
            map.put("filter_level", Double.valueOf(faceBeautyParams.lightIntensity));
            map.put("blur_level", Double.valueOf(faceBeautyParams.colorFilterLevel));
            // heavy_blur, skin_detect, nonskin_blur_scale, blur_use_mask and change_frames are
            // always sent as 0.0, whatever the filter holds.
            map.put("heavy_blur", Double.valueOf(0.0d));
            map.put("skin_detect", Double.valueOf(0.0d));
            // The boolean beautyEnabled becomes 1.0 or 0.0 for the enable_skinseg key.
            double d10 = faceBeautyParams.beautyEnabled ? 1.0d : 0.0d;
            Double dValueOf = Double.valueOf(d10);
            map.put("enable_skinseg", dValueOf);
            map.put("nonskin_blur_scale", Double.valueOf(0.0d));
            map.put("blur_type", Double.valueOf(faceBeautyParams.lightMode));
            map.put("blur_use_mask", Double.valueOf(0.0d));
            // For each two-way key, a resolved mode of 0 picks the plain name and any other value
            // picks the _mode2 name. For example, a colorMode that resolves to 1 sends
            // colorIntensity under color_level_mode2. Only one of the two names ever appears in
            // the map.
            map.put(StringFormatter.resolveMode(faceBeautyParams.colorMode) != 0 ? "color_level_mode2" : "color_level", Double.valueOf(faceBeautyParams.colorIntensity));
            map.put("red_level", Double.valueOf(faceBeautyParams.sharpenLevel));
            map.put("sharpen", Double.valueOf(faceBeautyParams.blurLevel));
            map.put("eye_bright", Double.valueOf(faceBeautyParams.smoothLevel));
            map.put("tooth_whiten", Double.valueOf(faceBeautyParams.whitenLevel));
            map.put(StringFormatter.resolveMode(faceBeautyParams.pouchMode) != 0 ? "remove_pouch_strength_mode2" : "remove_pouch_strength", Double.valueOf(faceBeautyParams.pouchIntensity));
            map.put(StringFormatter.resolveMode(faceBeautyParams.nasolabialFoldsMode) != 0 ? "remove_nasolabial_folds_strength_mode2" : "remove_nasolabial_folds_strength", Double.valueOf(faceBeautyParams.nasolabialFoldsIntensity));
            map.put("clarity", Double.valueOf(faceBeautyParams.rosyLevel));
            map.put("delspot_level", Double.valueOf(faceBeautyParams.contrastLevel));
            map.put("face_shape", Double.valueOf(faceBeautyParams.maxLevels));
            map.put("face_shape_level", Double.valueOf(faceBeautyParams.skinBlurIntensity));
            map.put(StringFormatter.resolveMode(faceBeautyParams.skinSmoothMode) != 0 ? "cheek_thinning_mode2" : "cheek_thinning", Double.valueOf(faceBeautyParams.faceLiftLevel));
            map.put("cheek_v", Double.valueOf(faceBeautyParams.faceShapeLevel));
            map.put("cheek_long", Double.valueOf(faceBeautyParams.skinSmoothing));
            map.put("cheek_circle", Double.valueOf(faceBeautyParams.skinWhitening));
            map.put(StringFormatter.resolveMode(faceBeautyParams.skinWhitenMode) != 0 ? "cheek_narrow_mode2" : "cheek_narrow", Double.valueOf(faceBeautyParams.skinSharpening));
            map.put("cheek_short", Double.valueOf(faceBeautyParams.skinRedness));
            map.put(StringFormatter.resolveMode(faceBeautyParams.faceLiftMode) != 0 ? "cheek_small_mode2" : "cheek_small", Double.valueOf(faceBeautyParams.skinBrightness));
            map.put("intensity_cheekbones", Double.valueOf(faceBeautyParams.skinTone));
            map.put("intensity_lower_jaw", Double.valueOf(faceBeautyParams.faceSlimming));
            int iResolveMode = StringFormatter.resolveMode(faceBeautyParams.eyeEnlargingMode);
            // Eye enlarging has three names: resolved mode 0 gives eye_enlarging, 1 gives
            // eye_enlarging_mode2, and any other value, such as 2, gives eye_enlarging_mode3.
            map.put(iResolveMode != 0 ? iResolveMode != 1 ? "eye_enlarging_mode3" : "eye_enlarging_mode2" : "eye_enlarging", Double.valueOf(faceBeautyParams.eyeEnlargingIntensity));
            map.put(StringFormatter.resolveMode(faceBeautyParams.faceShapeMode) != 0 ? "intensity_chin_mode2" : "intensity_chin", Double.valueOf(faceBeautyParams.chinIntensity));
            int iResolveMode2 = StringFormatter.resolveMode(faceBeautyParams.sharpenMode);
            Double dValueOf2 = Double.valueOf(faceBeautyParams.foreheadIntensity);
            map.put(iResolveMode2 != 0 ? "intensity_forehead_mode2" : "intensity_forehead", dValueOf2);
            map.put(StringFormatter.resolveMode(faceBeautyParams.noseMode) != 0 ? "intensity_nose_mode2" : "intensity_nose", Double.valueOf(faceBeautyParams.noseIntensity));
            int iResolveMode3 = StringFormatter.resolveMode(faceBeautyParams.mouthMode);
            Double dValueOf3 = Double.valueOf(faceBeautyParams.mouthIntensity);
            // Mouth intensity uses the same three-way split as eye enlarging.
            map.put(iResolveMode3 != 0 ? iResolveMode3 != 1 ? "intensity_mouth_mode3" : "intensity_mouth_mode2" : "intensity_mouth", dValueOf3);
            map.put("intensity_canthus", Double.valueOf(faceBeautyParams.jawLifting));
            map.put("intensity_eye_space", Double.valueOf(faceBeautyParams.cheekThinning));
            map.put("intensity_eye_rotate", Double.valueOf(faceBeautyParams.chinSlimming));
            map.put("intensity_long_nose", Double.valueOf(faceBeautyParams.foreheadHeight));
            map.put("intensity_philtrum", Double.valueOf(faceBeautyParams.eyeBrightening));
            map.put("intensity_smile", Double.valueOf(faceBeautyParams.smileIntensity));
            map.put("intensity_eye_circle", Double.valueOf(faceBeautyParams.lipThickness));
            map.put("intensity_brow_height", Double.valueOf(faceBeautyParams.eyeDistance));
            map.put("intensity_brow_space", Double.valueOf(faceBeautyParams.eyeAngle));
            map.put("intensity_eye_lid", Double.valueOf(faceBeautyParams.mouthWidth));
            map.put("intensity_eye_height", Double.valueOf(faceBeautyParams.noseWidth));
            map.put("intensity_brow_thick", Double.valueOf(faceBeautyParams.nostrilSize));
            map.put("intensity_lip_thick", Double.valueOf(faceBeautyParams.noseBridge));
            map.put("face_threed", Double.valueOf(faceBeautyParams.faceWidth));
            map.put("change_frames", Double.valueOf(0.0d));
            // The filter's feature bundle, the parameter map and the enabled flag are bundled into
            // one update object.
            final FeaturesData featuresData = new FeaturesData(faceBeautyParams.featureBundle, map, faceBeautyParams.enabled);
            final CacheEvictor cacheEvictor = (CacheEvictor) faceBeautyParams.evictor;
            // Drop any pending parameter update before posting the new one
            Handler handler = paramBridge.handler;
            // If filters change faster than the handler runs, only the last one's values arrive. A
            // null handler skips the removal, but the post still happens.
            if (handler != null) {
                handler.removeMessages(999);
            }
            // The posted BridgeUpdate carries the bridge, the filter's evictor and the new feature
            // data.
            paramBridge.post(999, new BridgeUpdate(paramBridge, cacheEvictor, featuresData));
        } else {
            ((ParamBridge) ((FuRenderEngine) this.engineLazy.getValue()).paramHolder.getValue()).clear(null);
        }
    }
}
