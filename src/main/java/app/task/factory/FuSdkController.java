/*
 * Wraps static calls into the native rendering kit so that render, item-parameter, version,
 * rotation and teardown calls are logged around the native call. The render methods pass their
 * arguments straight through and return the native result code. The parameter setters and
 * destroyInstance pass their arguments through the same way, but they only log the result code and
 * do not return it. ERROR_MESSAGES is filled once in the static initializer and is read only by
 * checkSystemError, which attaches a readable text to whatever system error code the kit reports.
 * The class has no instance fields, so every call shares only the kit's own state.
 */
package app.task.factory;

import android.util.SparseArray;

import com.faceunity.wrapper.faceunity;

import fusdk.SdkCore;

import java.util.Arrays;

import app.dispatch2.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class FuSdkController {
    /** The kit's item store (bundle items are created and freed through it). */
    public static final SdkCore controller = SdkCore.INSTANCE;

    /**
     * Maps kit error codes to descriptive messages. A code not present (anything other than 1–22,
     * 256 and 512) makes SparseArray.get return null, which is then logged as the text "null".
     */
    public static final SparseArray<String> ERROR_MESSAGES;

    static {
        // The map is built in a local and assigned at the end, so the final field is set once with
        // its full contents.
        SparseArray<String> messages = new SparseArray<>();
        messages.put(1, "随机种子生成失败");
        messages.put(2, "机构证书解析失败");
        messages.put(3, "鉴权服务器连接失败");
        messages.put(4, "加密连接配置失败");
        messages.put(5, "客户证书解析失败");
        messages.put(6, "客户密钥解析失败");
        messages.put(7, "建立加密连接失败");
        messages.put(8, "设置鉴权服务器地址失败");
        messages.put(9, "加密连接握手失败");
        messages.put(10, "加密连接验证失败");
        messages.put(11, "请求发送失败");
        messages.put(12, "响应接收失败");
        messages.put(13, "异常鉴权响应");
        messages.put(14, "证书权限信息不完整");
        messages.put(15, "鉴权功能未初始化");
        messages.put(16, "创建鉴权线程失败");
        messages.put(17, "鉴权数据被拒绝");
        messages.put(18, "无鉴权数据");
        messages.put(19, "异常鉴权数据");
        messages.put(20, "证书过期");
        messages.put(21, "无效证书");
        messages.put(22, "系统数据解析失败");
        messages.put(256, "加载了非正式道具包（debug版道具）");
        messages.put(512, "运行平台被证书禁止");
        ERROR_MESSAGES = messages;
    }

    /**
     * Renders one frame from both a texture (texIn) and a CPU image buffer in a single native
     * call, and returns the kit's result code unchanged. img must be non-null, because its length
     * is read for the log before the native call runs. readbackImg may be null and is then logged
     * as length 0.
     */
    public static int renderDualInput(int width, int height, int frameId, int[] items, int texIn, int flags, byte[] img, int imgType, int readbackWidth, int readbackHeight, byte[] readbackImg) {
        DrawableUtils.logVerbose("KIT_SDKController", "fuRenderDualInput  tex_in:" + texIn + "  img:" + img.length + "  w:" + width + "  h:" + height + "  flags:" + flags + "  items:" + Arrays.toString(items) + "  imgType:" + imgType + "frame_id:" + frameId + "  readback_w:" + readbackWidth + "  readback_h:" + readbackHeight + "  readback_img:" + (readbackImg == null ? 0 : readbackImg.length));
        int res = faceunity.fuRenderDualInput(width, height, frameId, items, texIn, flags, img, imgType, readbackWidth, readbackHeight, readbackImg);
        DrawableUtils.logVerbose("KIT_SDKController", "fuRenderDualInput  res:" + res);
        return res;
    }

    /**
     * Image-only counterpart of renderDualInput, with the same logging and the same rule that img
     * must be non-null.
     */
    public static int renderImage(int width, int height, int frameId, int[] items, byte[] img, int imgType, int readbackWidth, int readbackHeight, byte[] readbackImg) {
        DrawableUtils.logVerbose("KIT_SDKController", "fuRenderImg   img:" + img.length + "   w:" + width + "  h:" + height + "  flags:0  items:" + Arrays.toString(items) + "  imgType:" + imgType + "frame_id:" + frameId + "    readback_w:" + readbackWidth + "      readback_h:" + readbackHeight + "  readback_img:" + (readbackImg == null ? 0 : readbackImg.length));
        // The literal 0 is the flags argument, matching the "flags:0" written in the log line
        // above.
        int res = faceunity.fuRenderImg(width, height, frameId, items, 0, img, imgType, readbackWidth, readbackHeight, readbackImg);
        DrawableUtils.logVerbose("KIT_SDKController", "fuRenderImg  res:" + res);
        return res;
    }

    /**
     * Nothing is returned or thrown, so callers cannot react to an error through this method; it
     * only records it. A zero code is treated as no error and produces no log.
     */
    public static void checkSystemError() {
        int error = faceunity.fuGetSystemError();
        if (error != 0) {
            String description = faceunity.fuGetSystemErrorString(error);
            // The kit's own description and the mapped message are logged side by side; the mapped
            // part is "null" for codes missing from ERROR_MESSAGES.
            DrawableUtils.logDebug("KIT_SDKController", "fuGetSystemError  error:" + error + "  description:" + description + "  message:" + ERROR_MESSAGES.get(error));
        }
    }

    /**
     * The Kotlin intrinsic throws if the native call returned null, so callers always receive a
     * non-null string.
     */
    public static String getVersion() {
        String res = faceunity.fuGetVersion();
        DrawableUtils.logDebug("KIT_SDKController", "fuGetVersion  res:" + res + "  ");
        Intrinsics.checkNotNullExpressionValue(res, "res");
        return res;
    }

    public static void destroyInstance(int instanceId) {
        DrawableUtils.logVerbose("KIT_SDKController", "fuDestroyInstance   instanceId:" + instanceId);
        // The result code is logged at debug level but not returned, so a failed release is
        // invisible to callers.
        int res = faceunity.fuDestroyInstance(instanceId);
        DrawableUtils.logDebug("KIT_SDKController", "fuDestroyInstance   instanceId:" + instanceId + "   res:" + res);
    }

    public static void setDefaultRotationMode(int rotationMode) {
        // The remark multiplies the mode by 90 to show degrees, e.g. mode 3 logs 270; the kit
        // receives the raw mode, not the degrees.
        DrawableUtils.logVerbose("KIT_SDKController", "fuSetDefaultRotationMode  rotationMode:" + rotationMode + "   remark:" + (rotationMode * 90) + "度");
        faceunity.fuSetDefaultRotationMode(rotationMode);
    }

    /**
     * name must be non-null. A null values array is only tolerated by the logging, since
     * Arrays.toString prints "null".
     */
    public static void setItemDoubleArrayParam(int item, String name, double[] values) {
        Intrinsics.checkNotNullParameter(name, "name");
        DrawableUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item: " + item + "    name:" + name + "   value:" + Arrays.toString(values));
        int res = faceunity.fuItemSetParam(item, name, values);
        DrawableUtils.logDebug("KIT_SDKController", "fuItemSetParam   item: " + item + "    name:" + name + "   value:" + Arrays.toString(values) + "    res:" + res);
    }

    /**
     * Scalar form of the parameter setter with the same before-and-after logging; the native
     * result code is only logged.
     */
    public static void setItemDoubleParam(int item, String name, double value) {
        Intrinsics.checkNotNullParameter(name, "name");
        DrawableUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item: " + item + "    name:" + name + "   value:" + value);
        int res = faceunity.fuItemSetParam(item, name, value);
        DrawableUtils.logDebug("KIT_SDKController", "fuItemSetParam   item: " + item + "    name:" + name + "   value:" + value + "    res:" + res);
    }

    /**
     * Both name and value are passed to the Intrinsics.checkNotNullParameter check before anything is logged or sent.
     */
    public static void setItemStringParam(int item, String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        DrawableUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item:" + item + "    name:" + name + "   value:" + value);
        int res = faceunity.fuItemSetParam(item, name, value);
        DrawableUtils.logDebug("KIT_SDKController", "fuItemSetParam   item:" + item + "    name:" + name + "   value:" + value + "    res:" + res);
    }
}
