/*
 * Stores the views of a dialog layout that holds a FrameLayout container, a nested
 * BlockContentBinding and two text views; getRoot returns root.
 */
package dialogbinding;

import binding.BlockContentBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBTextView;

public final class ContainerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    /**
     * A binding for an included layout; its views are reached through it, not as fields of this
     * class.
     */
    public final BlockContentBinding contentBinding;
    public final CBTextView titleText;
    public final CBTextView subtitleText;
    // The phone page's names: titleText is the forgot-password link, subtitleText the phone tip.
    public final CBTextView forgotPasswordView;
    public final CBTextView phoneTipView;

    public ContainerDialogBinding(ConstraintLayout root, FrameLayout container, BlockContentBinding contentBinding, CBTextView titleText, CBTextView subtitleText) {
        this.root = root;
        this.container = container;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Both aliases are set from the same arguments, so each one holds the very same object as
        // its partner, and the constructor takes only five views.
        this.forgotPasswordView = titleText;
        this.phoneTipView = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
