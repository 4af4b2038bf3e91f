package app.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/**
 * Binding of item_live_msg_public: the message text and its translate controls (icon, divider,
 * progress hint, translated text and their container). Constructor order as the adapter passes them.
 */
public final class CoroutineActionLambda implements ViewBinding {
    public final LinearLayout rootView;
    public final View translateDivider;
    public final ImageView translateIcon;
    public final ProgressBar translateHint;
    public final ShapeTextView textView;
    public final ShapeTextView translateText;
    public final FrameLayout translateContainer;

    public CoroutineActionLambda(LinearLayout rootView, View translateDivider, ImageView translateIcon, ProgressBar translateHint, ShapeTextView textView, ShapeTextView translateText, FrameLayout translateContainer) {
        this.rootView = rootView;
        this.translateDivider = translateDivider;
        this.translateIcon = translateIcon;
        this.translateHint = translateHint;
        this.textView = textView;
        this.translateText = translateText;
        this.translateContainer = translateContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
