package app.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fragment built on a view binding: the subclass inflates its binding, which becomes the view,
 * then sets up its views and loads its data.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public static final int id = 0;
    public static final int NO_VALUE = 0;
    public static final int DEFAULT = 0;
    public static final int defaultFlag = 0;
    public static final int initialValue = 0;
    public static final int $stable = 0;

    private ViewBinding binding;
    private boolean loaded;

    private Function1 onGranted;
    private Function1 onDenied;
    private Function0 onAllGranted;

    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void loadData();

    @SuppressWarnings("unchecked")
    public final VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is read before onCreateView");
        }
        return (VB) binding;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadData();
    }

    /**
     * Asks for the permissions not yet granted. onGranted gets each granted one, onDenied each
     * refused one, and onAllGranted runs when none was refused.
     */
    public final void requestPermission(String[] permissions, Function1 onGranted, Function1 onDenied, Function0 onAllGranted) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onAllGranted = onAllGranted;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                if (onGranted != null) {
                    onGranted.invoke(permission);
                }
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (onAllGranted != null) {
                onAllGranted.invoke();
            }
            return;
        }
        permissionLauncher.launch(missing.toArray(new String[0]));
    }

    /** Asks for the media read permissions (images and video, or storage before Android 13). */
    public final void requestMediaPermission(Function1 onDenied, Function0 onAllGranted) {
        String[] permissions = android.os.Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        requestPermission(permissions, null, onDenied, onAllGranted);
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        boolean allGranted = !result.isEmpty();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            boolean granted = Boolean.TRUE.equals(entry.getValue());
            allGranted &= granted;
            Function1 callback = granted ? onGranted : onDenied;
            if (callback != null) {
                callback.invoke(entry.getKey());
            }
        }
        if (allGranted && onAllGranted != null) {
            onAllGranted.invoke();
        }
    }
}
