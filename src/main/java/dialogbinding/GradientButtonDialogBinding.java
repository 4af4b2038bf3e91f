/*
 * Stores a dialog layout's gradient button, message TextView and nested BlockContentBinding as
 * passed to the constructor; getRoot returns the LinearLayout root.
 */
package dialogbinding;

import binding.BlockContentBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveGradientButton;

public final class GradientButtonDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final PositiveGradientButton gradientButton;
    public final TextView messageText;
    /**
     * Nested binding; the views of the included layout are reached through it.
     */
    public final BlockContentBinding contentBinding;

    public GradientButtonDialogBinding(LinearLayout root, PositiveGradientButton gradientButton, TextView messageText, BlockContentBinding contentBinding) {
        this.root = root;
        this.gradientButton = gradientButton;
        this.messageText = messageText;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
