package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBTextView;

/**
 * One coin package of the recharge page: the coin amount, the framed container (outlined when
 * selected), the bonus ratio badge, the check mark, the bonus coins (struck through) and the price.
 */
public final class CoinProductBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView amountText;
    @NonNull public final ShapeLinearLayout container;
    @NonNull public final CBTextView ratioText;
    @NonNull public final ImageView checkMark;
    @NonNull public final TextView giveText;
    @NonNull public final TextView priceText;

    public CoinProductBinding(@NonNull ConstraintLayout root, @NonNull TextView amountText,
            @NonNull ShapeLinearLayout container, @NonNull CBTextView ratioText, @NonNull ImageView checkMark,
            @NonNull TextView giveText, @NonNull TextView priceText) {
        this.root = root;
        this.amountText = amountText;
        this.container = container;
        this.ratioText = ratioText;
        this.checkMark = checkMark;
        this.giveText = giveText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
