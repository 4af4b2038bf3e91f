package fusdk;

import android.content.Context;
import android.util.Log;

import appcontext.ContextHolder;

import com.faceunity.wrapper.faceunity;

import files.AssetStreams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;


/** The kit's item store: loads bundles into the FaceUnity SDK and frees them. */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    private static final String TAG = "KIT_SDKController";

    private SdkCore() {
    }

    /**
     * Reads the bundle at path (an asset path or a file) and creates an SDK item from it. Returns
     * the item handle, or 0 when the bundle can't be read or the SDK refuses it.
     */
    public final int createItem(String path, String name) {
        Context context = (Context) ContextHolder.context.getValue();
        InputStream stream = AssetStreams.open(context, path);
        if (stream == null) {
            Log.e(TAG, "createItem failed, no bundle name:" + name + "  path:" + path);
            return 0;
        }
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "createItem failed name:" + name + "  " + e);
            return 0;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        int handle = faceunity.fuCreateItemFromPackage(data);
        Log.d(TAG, "createItemFromPackage   name:" + name + "  path:" + path + "  handle:" + handle);
        return handle;
    }

    public final void destroyItem(int handle) {
        if (handle > 0) {
            faceunity.fuDestroyItem(handle);
            Log.d(TAG, "destroyItem   handle:" + handle);
        }
    }
}
