/*
 * Has the same fields and constructor order as GradientButtonDialogBinding, but is a separate
 * type, so one cannot be passed where the other is expected.
 */
package dialogbinding;

import binding.BlockContentBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveGradientButton;

public final class GradientButtonDialogBinding2 implements ViewBinding {
    /**
     * The LinearLayout that getRoot returns; every field is set once in the constructor.
     */
    public final LinearLayout root;
    public final PositiveGradientButton gradientButton;
    public final TextView messageText;
    public final BlockContentBinding contentBinding;

    public GradientButtonDialogBinding2(LinearLayout root, PositiveGradientButton gradientButton, TextView messageText, BlockContentBinding contentBinding) {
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
