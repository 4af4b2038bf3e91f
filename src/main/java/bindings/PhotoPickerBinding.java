package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;

/**
 * The photo-source sheet of the profile setup (fragment_avatar_picker): take a photo, choose one
 * from the album, or cancel. kind 1 is that sheet, the only one built with this binding.
 */
public final class PhotoPickerBinding implements ViewBinding {
    public final int kind;
    @NonNull public final ShapeLinearLayout root;
    @NonNull public final TextView cameraButton;
    @NonNull public final TextView albumButton;
    @NonNull public final TextView cancelButton;

    public PhotoPickerBinding(@NonNull ShapeLinearLayout root, @NonNull TextView cameraButton,
            @NonNull TextView albumButton, @NonNull TextView cancelButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.cameraButton = cameraButton;
        this.albumButton = albumButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
