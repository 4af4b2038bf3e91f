/*
 * Keeps a LinearLayout root, a CBTextView message view and a CBButton action button, all passed in
 * by the caller. getRoot returns the LinearLayout so the message and button can be placed as one
 * unit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

public final class LinearTextButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CBTextView messageView;

    @NonNull
    public final CBButton actionButton;

    public LinearTextButtonBinding(@NonNull LinearLayout rootView, @NonNull CBTextView messageView,
            @NonNull CBButton actionButton) {
        this.root = rootView;
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
