/*
 * Inflates a layout with a FrameLayout root, finds the single IconTextView inside it and wraps
 * both. A missing child ends inflation with an exception.
 */
package app.live.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sysaro.live.view.IconTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final IconTextView iconTextView;

    public IconTextViewBinding(FrameLayout rootView, IconTextView iconTextView) {
        this.rootView = rootView;
        this.iconTextView = iconTextView;
    }

    public static IconTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent only lends layout parameters and the
        // caller adds the root.
        View root = inflater.inflate(2131558680, parent, false);
        IconTextView iconTextView = (IconTextView) ViewBindings.findChildViewById(root, 2131362330);
        if (iconTextView != null) {
            // The root is cast to FrameLayout only after the child is found, so a different root
            // type surfaces here as ClassCastException.
            return new IconTextViewBinding((FrameLayout) root, iconTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362330)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
