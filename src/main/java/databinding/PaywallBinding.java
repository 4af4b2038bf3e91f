package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveGradientButton;

/** The private live's pay prompt: close icon, confirm (pay) button and the price message. */
public final class PaywallBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeIcon;
    public final PositiveGradientButton confirmButton;
    public final TextView messageText;

    public PaywallBinding(FrameLayout root, ImageView closeIcon, PositiveGradientButton confirmButton, TextView messageText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
