/*
 * Full-height prompt with a close image and a confirm button. onCreateContentView binds three
 * required children under a FrameLayout root. bindViews gives two of them a throttled
 * ClickHandler: mode 0 closes the prompt, and mode 1 opens the configured web page and then closes
 * it.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

import base.BaseFragment;
import layouts.AvatarBinding;

public final class WebPromptFragment extends BaseFragment<Object> {
    public AvatarBinding binding;

    @Override
    public final void onInit(Bundle bundle) {
    }

    @Override
    public final void setupWindow() {
        // Passes -1 as the window height when the base fragment sets up its window, before any
        // content is built.
        setWindowHeight(-1.0f);
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558545, container, false);
        int cancel;
        cancel = 2131362046;
        // cancel is reused for each ID looked up, so the exception below names the first child not
        // found.
        final ImageView closeView = (ImageView) ViewBindings.findChildViewById(root, cancel);
        if (closeView != null) {
            cancel = 2131362300;
            final PositiveButton ac = (PositiveButton) ViewBindings.findChildViewById(root, cancel);
            if (ac != null) {
                cancel = 2131363104;
                final CBTextView img = (CBTextView) ViewBindings.findChildViewById(root, cancel);
                if (img != null) {
                    FrameLayout layout = (FrameLayout) root;
                    // The three children and the constant 9 go to the AvatarBinding constructor.
                    // LevelFragment builds the same binding class through inflate instead.
                    binding = new AvatarBinding(layout, closeView, ac, img, 9);
                    return layout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(cancel)));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void bindViews() {
        ViewHelper.setThrottledClickListener((ImageView) binding.imageView, new ClickHandler(this, 0));
        // Both listeners are throttled, and the ClickHandler mode alone decides between closing
        // and opening the page then closing.
        ViewHelper.setThrottledClickListener((PositiveButton) binding.primaryView, new ClickHandler(this, 1));

    }
}
