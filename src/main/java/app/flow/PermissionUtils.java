/*
 * Requests runtime permissions for a FragmentActivity or Fragment and reports the result through a
 * callback. createPermissionRequester gives a PermissionRequester a PermissionHandler built on the
 * host's fragment manager. Each request method asks for a fixed permission list, wraps the
 * callback in a CallbackAdapter that passes on the granted flag, and subscribes it to the
 * resulting task through ResultForwarder and ResultListener. The permission arrays are fixed in
 * the static block when the class loads.
 */
package app.flow;

import app.person.ui.StreamerRecordClickAction;

import app.action.ResultForwarder;

import auth.webauthn.ext.PermissionHandler;

import app.permission.PermissionRequester;

import app.task.PermissionTask;

import app.listener.ResultListener;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public abstract class PermissionUtils {
    public static final String[] cameraPermissions;
    public static final String[] audioCameraPermissions;

    public static PermissionRequester createPermissionRequester(Object context) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            PermissionRequester requester = new PermissionRequester();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            requester.permissionHandler = new PermissionHandler(requester, fragmentManager);
            return requester;
        } else if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            PermissionRequester requester = new PermissionRequester();
            // A fragment host uses its child fragment manager, not its activity's.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            requester.permissionHandler = new PermissionHandler(requester, fragmentManager);
            return requester;
        } else {
            // Any other object, null included, fails both instanceof tests and ends here.
            throw new IllegalArgumentException("context must be a FragmentActivity or Fragment");
        }
    }

    public static void requestPermissions(Function1 callback, Object context) {
        PermissionRequester requester = createPermissionRequester(context);
        // The request gets a copy, so any change made to it leaves the static array untouched.
        PermissionTask task = requester.request(Arrays.copyOf(cameraPermissions, cameraPermissions.length));
        CallbackAdapter adapter = new CallbackAdapter(0, callback);
        ResultForwarder forwarder = new ResultForwarder(6, adapter);
        task.subscribe(new ResultListener(forwarder));
    }

    /**
     * Returns right after subscribing, as requestPermissions does; it differs only in its audio
     * and camera list and in using adapter kind 1.
     */
    public static void requestPermissionsSuspend(StreamerRecordClickAction action, Object context) {
        PermissionRequester requester = createPermissionRequester(context);
        PermissionTask task = requester.request(Arrays.copyOf(audioCameraPermissions, audioCameraPermissions.length));
        CallbackAdapter adapter = new CallbackAdapter(1, action);
        ResultForwarder forwarder = new ResultForwarder(5, adapter);
        task.subscribe(new ResultListener(forwarder));
    }

    static {
        // On API level 31 and higher, cameraPermissions also includes BLUETOOTH_CONNECT, a runtime
        // permission from that level; audioCameraPermissions holds audio and camera on every
        // level.
        if (Build.VERSION.SDK_INT >= 31) {
            cameraPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            cameraPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
        }
        audioCameraPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
    }
}
