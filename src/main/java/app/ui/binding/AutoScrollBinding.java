/*
 * Binding holder for a layout whose root and one child are both AutoScrollView, plus a TextView
 * label. The constructor only stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cb.global.view.AutoScrollView;
import androidx.viewbinding.ViewBinding;


/**
 * Holds an AutoScrollView root, its label and a second AutoScrollView; getRoot() returns the root.
 */
public final class AutoScrollBinding implements ViewBinding {

    @NonNull
    public final AutoScrollView rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final AutoScrollView scrollView;

    /**
     * Argument order matters here: the first AutoScrollView becomes rootView, which getRoot
     * returns, and the second becomes scrollView.
     */
    public AutoScrollBinding(@NonNull AutoScrollView autoScrollView, @NonNull TextView textView, @NonNull AutoScrollView autoScrollView2) {
        this.rootView = autoScrollView;
        this.label = textView;
        this.scrollView = autoScrollView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
