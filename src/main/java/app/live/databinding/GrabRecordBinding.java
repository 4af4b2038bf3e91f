package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One row of a red packet's grab record: avatar, amount, lucky icon, name and grab time under a
 * ConstraintLayout root.
 */
public final class GrabRecordBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final TextView currencyText;
    public final ImageView luckIcon;
    public final TextView nameText;
    public final ConstraintLayout rootView;
    public final TextView timeText;

    public GrabRecordBinding(ConstraintLayout rootView, ImageView avatarImage, TextView currencyText, ImageView luckIcon, TextView nameText, TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.currencyText = currencyText;
        this.luckIcon = luckIcon;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
