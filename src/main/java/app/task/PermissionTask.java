package app.task;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionFragment;
import app.permission.PermissionRequester;
import app.permission.PermissionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One request for a set of permissions. Subscribing asks the user for those not yet granted and
 * hands the subscriber one combined PermissionResult: granted only if every permission is, with a
 * rationale to show if any refused one has one.
 */
public final class PermissionTask {
    public final PermissionRequester requester;
    public final String[] permissions;
    private Consumer subscriber;

    public PermissionTask(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    public void subscribe(Consumer subscriber) {
        this.subscriber = subscriber;
        PermissionFragment fragment = requester.permissionHandler.get();
        FragmentActivity activity = fragment.requireActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onResult(new String[0], new int[0], new boolean[0]);
        } else {
            fragment.request(this, missing.toArray(new String[0]));
        }
    }

    /** Called with the answers for the permissions that were asked; the others were granted. */
    public void onResult(String[] asked, int[] grantResults, boolean[] showRationale) {
        boolean granted = true;
        boolean rationale = false;
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= i < showRationale.length && showRationale[i];
            }
        }
        subscriber.accept(new PermissionResult(String.join(", ", permissions), granted, rationale));
    }
}
