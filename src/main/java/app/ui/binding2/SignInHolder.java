package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;

/**
 * One day of the sign-in list: the day label, the reward icon and text, the check mark of a day
 * already signed, and the card background recoloured by the day's state (the root itself).
 */
public final class SignInHolder implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final ShapeFrameLayout checkMark;
    @NonNull public final ShapeConstraintLayout background;
    @NonNull public final TextView contentText;
    @NonNull public final TextView dayText;

    public SignInHolder(@NonNull ShapeConstraintLayout root, @NonNull ImageView icon,
            @NonNull ShapeFrameLayout checkMark, @NonNull ShapeConstraintLayout background,
            @NonNull TextView contentText, @NonNull TextView dayText) {
        this.root = root;
        this.icon = icon;
        this.checkMark = checkMark;
        this.background = background;
        this.contentText = contentText;
        this.dayText = dayText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
