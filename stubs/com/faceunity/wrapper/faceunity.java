// Stand-in for FaceUnity's beauty SDK (com.faceunity:nama, not served; native renderer): a plain
// device that applies no effect. It remembers what it is told (loaded AI models, face and human
// limits, item parameters, rotation) and renders frames through unchanged: the input texture is
// the output and the image is copied into the readback buffer.
package com.faceunity.wrapper;

import java.util.HashMap;
import java.util.HashSet;

public class faceunity {
    private static final HashSet<Integer> loadedModels = new HashSet<>();
    private static final HashMap<Integer, HashMap<String, Object>> itemParams = new HashMap<>();
    private static int maxFaces = 1;
    private static int maxHumans = 1;
    private static int rotationMode;
    private static boolean eglContext;
    private static int nextItem = 1;

    private faceunity() {
    }

    public static synchronized String fuGetVersion() {
        return "stand-in";
    }

    public static synchronized int fuCreateEGLContext() {
        eglContext = true;
        return 1;
    }

    public static synchronized int fuReleaseEGLContext() {
        eglContext = false;
        return 1;
    }

    /** Returns the previous limit. */
    public static synchronized int fuSetMaxFaces(int faces) {
        int previous = maxFaces;
        maxFaces = faces;
        return previous;
    }

    public static synchronized void fuHumanProcessorSetMaxHumans(int humans) {
        maxHumans = humans;
    }

    public static synchronized void fuSetDefaultRotationMode(int mode) {
        rotationMode = mode;
    }

    public static synchronized int fuIsAIModelLoaded(int type) {
        return loadedModels.contains(type) ? 1 : 0;
    }

    public static synchronized int fuLoadAIModelFromPackage(byte[] data, int type) {
        if (data == null || data.length == 0) {
            return 0;
        }
        loadedModels.add(type);
        return 1;
    }

    public static synchronized int fuLoadTongueModel(byte[] data) {
        return data == null || data.length == 0 ? 0 : 1;
    }

    private static int setParam(int item, String name, Object value) {
        if (item <= 0 || name == null) {
            return 0;
        }
        HashMap<String, Object> params = itemParams.get(item);
        if (params == null) {
            params = new HashMap<>();
            itemParams.put(item, params);
        }
        params.put(name, value);
        return 1;
    }

    public static synchronized int fuItemSetParam(int item, String name, double value) {
        return setParam(item, name, value);
    }

    public static synchronized int fuItemSetParam(int item, String name, double[] value) {
        return setParam(item, name, value == null ? null : value.clone());
    }

    public static synchronized int fuItemSetParam(int item, String name, String value) {
        return setParam(item, name, value);
    }

    /** An item's number parameter as last set (0 when unset), as the SDK reads it back. */
    public static synchronized double fuItemGetParam(int item, String name) {
        Object value = itemParams.getOrDefault(item, new HashMap<>()).get(name);
        return value instanceof Double ? (Double) value : 0.0;
    }

    public static synchronized String fuItemGetParamString(int item, String name) {
        Object value = itemParams.getOrDefault(item, new HashMap<>()).get(name);
        return value instanceof String ? (String) value : "";
    }

    /** A new item for a bundle; 0 for an empty one. */
    public static synchronized int fuCreateItemFromPackage(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        int item = nextItem++;
        itemParams.put(item, new HashMap<>());
        return item;
    }

    public static synchronized void fuDestroyItem(int item) {
        itemParams.remove(item);
    }

    /** Remembers the texture under name like a parameter; fuDeleteTexForItem removes it. */
    public static synchronized int fuCreateTexForItem(int item, String name, byte[] rgba, int width, int height) {
        return setParam(item, name, rgba == null ? null : rgba.clone());
    }

    public static synchronized int fuDeleteTexForItem(int item, String name) {
        HashMap<String, Object> params = itemParams.get(item);
        return params != null && params.remove(name) != null ? 1 : 0;
    }

    public static synchronized int fuDestroyInstance(int instanceId) {
        itemParams.remove(instanceId);
        return 1;
    }

    private static void readback(byte[] img, byte[] readbackImg) {
        if (img != null && readbackImg != null) {
            System.arraycopy(img, 0, readbackImg, 0, Math.min(img.length, readbackImg.length));
        }
    }

    /** Returns the input texture: nothing is drawn over it. */
    public static synchronized int fuRenderDualInput(int width, int height, int frameId, int[] items, int texIn, int flags, byte[] img, int imgType, int readbackWidth, int readbackHeight, byte[] readbackImg) {
        readback(img, readbackImg);
        return texIn;
    }

    /** Renders into the readback buffer only, so no texture is returned. */
    public static synchronized int fuRenderImg(int width, int height, int frameId, int[] items, int flags, byte[] img, int imgType, int readbackWidth, int readbackHeight, byte[] readbackImg) {
        readback(img, readbackImg);
        return 0;
    }

    /** The device never fails, so no error is pending. */
    public static synchronized int fuGetSystemError() {
        return 0;
    }

    public static synchronized String fuGetSystemErrorString(int code) {
        return code == 0 ? "" : "error " + code;
    }
}
