/*
 * Holds a RelativeLayout root with a CheckBox and a TextView label passed in by the caller.
 * getRoot returns the RelativeLayout, and the check box and label are read or changed through the
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeCheckBoxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView label;

    public RelativeCheckBoxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView label) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
