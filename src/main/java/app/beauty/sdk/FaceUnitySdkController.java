/*
 * Wraps the FaceUnity native library in a lazily created singleton that loads AI models and pushes
 * face and human limits. loadAIModel first maps the app's AI type to a FaceUnity type. If the
 * native side already reports that model as loaded, it only reapplies the limit for that model's
 * mode. If not, it reads the bundle bytes through the application Context in SdkHolder and passes
 * them to the tongue loader or the general loader. After a successful general load the same limit
 * step runs, and each successful load is recorded in loadedModels.
 */
package app.beauty.sdk;

import android.content.Context;

import app.camera.StringFormatter;
import app.compat.ReflectionCompat;
import app.files.FileUtils;
import app.dispatch2.DrawableUtils;
import text.StringUtils;
import app.util.AiTypeUtils;
import util.HashUtils;

import com.faceunity.wrapper.faceunity;

import java.util.concurrent.ConcurrentHashMap;

public final class FaceUnitySdkController {
    public static volatile FaceUnitySdkController instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap loadedModels;
    /**
     * This is the face limit sent to the native library for mode-9 models. The constructor starts
     * it at 4, and BeautyInitializer keeps it at 4.
     */
    public int maxFaces;
    public final int maxHumans;

    /** The one controller, made on first use. */
    public static FaceUnitySdkController getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new FaceUnitySdkController();
                }
            }
        }
        return instance;
    }

    public FaceUnitySdkController() {
        this.loadedModels = new ConcurrentHashMap();
        this.maxFaces = 4;
        this.maxHumans = 1;
    }

    /**
     * The method is static, so it writes only to the native library and leaves maxFaces unchanged;
     * callers must keep the field in step themselves.
     */
    public static void setMaxFaces(int maxFaces) {
        DrawableUtils.logDebug("KIT_SDKController", "fuSetMaxFaces  maxFaces:" + maxFaces);
        faceunity.fuSetMaxFaces(maxFaces);
    }

    /**
     * Loads one AI model bundle. It returns early when the model is already loaded, when the path
     * is blank, when the file can't be read, or when the native load fails. Error reports 10001
     * and 10002 and success report 201 are sent only while SdkHolder.logger is non-null.
     */
    public final void loadAIModel(String modelPath, int aiType) {
        int faceunityType = AiTypeUtils.toFaceunityType(aiType);
        String tag = "KIT_SDKController";
        int fuIsAIModelLoaded = faceunity.fuIsAIModelLoaded(faceunityType);
        DrawableUtils.logDebug(tag, HashUtils.formatTagged("fuIsAIModelLoaded  type:", faceunityType, "   res:", fuIsAIModelLoaded, "  return:") + (fuIsAIModelLoaded == 1));
        // A native result of 1 means the model is loaded, so the bundle is not read again and
        // loadedModels is left as it is.
        if (fuIsAIModelLoaded == 1) {
            // Mode 9 gets the face limit, mode 16 gets the human limit, and any other mode gets no
            // limit.
            int iResolveMode = StringFormatter.resolveMode(aiType);
            if (iResolveMode == 9) {
                setMaxFaces(this.maxFaces);
                return;
            } else {
                if (iResolveMode != 16) {
                    return;
                }
                DrawableUtils.logDebug(tag, "fuHumanProcessorSetMaxHumans  maxHumans:" + this.maxHumans);
                faceunity.fuHumanProcessorSetMaxHumans(this.maxHumans);
                return;
            }
        }
        // The path is checked only for models that are not yet loaded, so a blank path does no
        // harm once a model is present.
        if (StringUtils.isBlank(modelPath)) {
            DrawableUtils.logError("KIT_FUAIController", "loadAIProcessor failed   type=" + faceunityType + "  bundle path isBlank");
            return;
        }
        // The bytes are read through the application Context held by SdkHolder, and a null result
        // is treated as a missing file.
        byte[] buffer = FileUtils.readBytes((Context) SdkHolder.engineLazy.getValue(), modelPath);
        if (buffer == null) {
            DrawableUtils.logError("KIT_FUAIController", "loadAIProcessor failed  file not found: ".concat(modelPath));
            if (SdkHolder.logger != null) {
                ReflectionCompat.reportError(10001, "file not found: ".concat(modelPath));
            }
            return;
        }
        ConcurrentHashMap concurrentHashMap = this.loadedModels;
        // The app's own aiType 4, not the mapped type, selects the tongue loader. On success it
        // records the type but sends no report and pushes no limit.
        if (aiType == 4) {
            int fuLoadTongueModel = faceunity.fuLoadTongueModel(buffer);
            StringBuilder sbConcatTagged = new StringBuilder("fuLoadTongueModel   path:").append(modelPath).append("    buffer.size:");
            sbConcatTagged.append(buffer.length);
            sbConcatTagged.append("    res:");
            sbConcatTagged.append(fuLoadTongueModel);
            DrawableUtils.logDebug("KIT_SDKController", sbConcatTagged.toString());
            if (fuLoadTongueModel == 1) {
                concurrentHashMap.put(Integer.valueOf(faceunityType), Integer.valueOf(faceunityType));
                return;
            }
            return;
        }
        int fuLoadAIModelFromPackage = faceunity.fuLoadAIModelFromPackage(buffer, faceunityType);
        int length = buffer.length;
        DrawableUtils.logDebug("KIT_SDKController", HashUtils.formatTagged("fuLoadAIModelFromPackage  type:", faceunityType, "   path:", modelPath, "    buffer.size:") + length + "    res:" + fuLoadAIModelFromPackage);
        // Any result other than 1 counts as failure, and the type is then not added to
        // loadedModels.
        if (fuLoadAIModelFromPackage != 1) {
            if (SdkHolder.logger != null) {
                ReflectionCompat.reportError(10002, "loadAIModel failed path: ".concat(modelPath));
            }
            DrawableUtils.logError("KIT_FUAIController", "loadAIProcessor failed  path: " + modelPath + "  type: " + faceunityType);
            return;
        }
        if (SdkHolder.logger != null) {
            ReflectionCompat.reportSuccess(201, "loadAIModel success path: ".concat(modelPath));
        }
        // This is the same mode split as in the already-loaded branch, so the limits apply whether
        // the model was just loaded or was already present.
        int iResolveMode2 = StringFormatter.resolveMode(aiType);
        if (iResolveMode2 != 9) {
            if (iResolveMode2 == 16) {
                DrawableUtils.logDebug(tag, "fuHumanProcessorSetMaxHumans  maxHumans:" + this.maxHumans);
                faceunity.fuHumanProcessorSetMaxHumans(this.maxHumans);
            }
        } else {
            setMaxFaces(this.maxFaces);
        }
        // Key and value are both the FaceUnity type, so the map acts as a set of loaded types.
        concurrentHashMap.put(Integer.valueOf(faceunityType), Integer.valueOf(faceunityType));
    }
}
