package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout 2131558430 (activity_launcher): the launcher's plain root, no children looked
 * up.
 */
public final class LauncherBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LauncherBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
