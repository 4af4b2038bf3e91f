package app.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.view.RoundCornerImageView;
import com.cb.global.view.PositiveGradientButton;

/**
 * The create-live screen: title input, cover header, privacy row, price and beauty entries, the
 * notification row and the start button. The constructor takes root first, then the views in the
 * order the screen looks them up.
 */
public final class CreateLiveBinding implements ViewBinding {
    public final PositiveGradientButton btnStart;
    public final EditText edtTitle;
    public final ImageView ivCover;
    public final ImageView ivDeleteCover;
    public final RoundCornerImageView ivHeader;
    public final ImageView ivLiveClose;
    public final ImageView ivLiveCover;
    public final ShapeLinearLayout rightLayout;
    public final ConstraintLayout rootView;
    public final TextView tvActionTitle;
    public final ShapeLinearLayout tvBottomContent;
    public final TextView tvLimitTitle;
    public final LinearLayout tvLivePrivacy;
    public final TextView tvLiveTitle;
    public final LinearLayout tvNotification;

    public CreateLiveBinding(ConstraintLayout rootView, PositiveGradientButton btnStart, EditText edtTitle, ImageView ivCover, ImageView ivDeleteCover, RoundCornerImageView ivHeader, ImageView ivLiveClose, ImageView ivLiveCover, ShapeLinearLayout rightLayout, TextView tvActionTitle, ShapeLinearLayout tvBottomContent, TextView tvLimitTitle, LinearLayout tvLivePrivacy, TextView tvLiveTitle, LinearLayout tvNotification) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.edtTitle = edtTitle;
        this.ivCover = ivCover;
        this.ivDeleteCover = ivDeleteCover;
        this.ivHeader = ivHeader;
        this.ivLiveClose = ivLiveClose;
        this.ivLiveCover = ivLiveCover;
        this.rightLayout = rightLayout;
        this.tvActionTitle = tvActionTitle;
        this.tvBottomContent = tvBottomContent;
        this.tvLimitTitle = tvLimitTitle;
        this.tvLivePrivacy = tvLivePrivacy;
        this.tvLiveTitle = tvLiveTitle;
        this.tvNotification = tvNotification;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
