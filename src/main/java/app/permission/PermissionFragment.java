package app.permission;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.task.PermissionTask;

/** Headless fragment that PermissionTask asks through; each request waits under its own code. */
public final class PermissionFragment extends Fragment {
    public static final String TAG = "PermissionRequester";

    private final SparseArray<PermissionTask> pending = new SparseArray<>();
    private int nextCode = 1;

    public void request(PermissionTask task, String[] permissions) {
        int code = nextCode++;
        pending.put(code, task);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionTask task = pending.get(requestCode);
        if (task == null) {
            return;
        }
        pending.remove(requestCode);
        boolean[] showRationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            showRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        task.onResult(permissions, grantResults, showRationale);
    }
}
