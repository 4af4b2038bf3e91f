/*
 * Presents three photo choices in a fragment. onCreateView inflates the layout, requires the take,
 * choose and cancel buttons, and stores them with the root in a binding, or throws when one is
 * missing. initViews then gives each bound button a ChoiceClickListener with type 0, 1 or 2. The
 * presenter field is read only by those listeners, so a caller must set it before a click for the
 * album or camera to open. While it is null, those buttons only close the dialog.
 */
package app.areapicker;


import androidx.viewbinding.ViewBindings;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.page.ResultHolder;

import com.cb.components.shape.layout.ShapeLinearLayout;

import base.BaseFragment;

public final class PhotoPickerFragment extends BaseFragment<Object> {
    public static final int defaultType = 0;
    public bindings.PhotoPickerBinding binding;
    public ResultHolder presenter;

    @Override
    public final void initArguments(@Nullable Bundle bundle) {

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_avatar_picker, viewGroup, false);
        // id follows the lookup in progress, so the exception below names whichever button was not
        // found first.
        int id = R.id.takePhotoButton;
        TextView takePhotoButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (takePhotoButton != null) {
            id = R.id.choosePhotoButton;
            TextView choosePhotoButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (choosePhotoButton != null) {
                id = R.id.cancelButton;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    ShapeLinearLayout root = (ShapeLinearLayout) view;
                    this.binding = new bindings.PhotoPickerBinding(root, takePhotoButton, choosePhotoButton, cancelButton, 1);
                    return root;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {

        // Types 0 and 1 select the album and camera branches of ChoiceClickListener.onClick; type
        // 2 falls to its default branch.
        ChoiceClickListener listener = new ChoiceClickListener(this, 0);
        this.binding.albumButton.setOnClickListener(listener);
        listener = new ChoiceClickListener(this, 1);
        this.binding.cameraButton.setOnClickListener(listener);
        listener = new ChoiceClickListener(this, 2);
        this.binding.cancelButton.setOnClickListener(listener);
    }
}
