/*
 * Groups a confirm dialog's views, a PositiveButton and three nested bindings, each stored once as
 * passed to the constructor; getRoot returns root.
 */
package dialogbinding;

import binding.BlockContentBinding;
import binding.CardTabBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveButton;

public final class DialogConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PositiveButton confirmButton;
    public final BlockContentBinding contentBinding;
    /**
     * These two have the same CardTabBinding type and differ only by their place in the
     * constructor's argument order, so a call that swaps them still compiles.
     */
    public final CardTabBinding headerBinding;
    public final CardTabBinding footerBinding;

    public DialogConfirmBinding(ConstraintLayout root, PositiveButton confirmButton, BlockContentBinding contentBinding, CardTabBinding headerBinding, CardTabBinding footerBinding) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
