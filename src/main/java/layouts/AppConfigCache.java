package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the points reward records: the divider line, the point type, the claim time and the
 * amount.
 */
public final class AppConfigCache implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View lineView;
    @NonNull public final TextView typeView;
    @NonNull public final TextView timeView;
    @NonNull public final TextView amountView;

    public AppConfigCache(@NonNull ConstraintLayout rootView, @NonNull View lineView, @NonNull TextView typeView,
            @NonNull TextView timeView, @NonNull TextView amountView) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.typeView = typeView;
        this.timeView = timeView;
        this.amountView = amountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
