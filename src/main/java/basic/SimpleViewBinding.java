package basic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout whose code looks up no child, only its root; kind says which layout (1: the
 * footer row of the task lists).
 */
public final class SimpleViewBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;

    public SimpleViewBinding(int kind, @NonNull View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
