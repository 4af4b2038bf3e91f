package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A message row that shows a progress view while its content loads (for example while its text is
 * being translated) and the content view once it is there.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View progressView;
    @NonNull public final View contentView;

    public LoadingBinding(@NonNull View root, @NonNull View progressView, @NonNull View contentView) {
        this.root = root;
        this.progressView = progressView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
