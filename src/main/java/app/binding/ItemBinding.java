package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A thumbnail of a moment's image grid. The image goes to the self or the other view depending on
 * whose moment it is; the last thumbnail can show a dimming overlay (itemMomentImageDiv) with the
 * count of images not shown.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View itemMomentImageDiv;
    @NonNull public final ImageView itemMomentImageOther;
    @NonNull public final ImageView itemMomentImageSelf;
    @NonNull public final TextView itemMomentImageTvRemain;

    public ItemBinding(@NonNull ConstraintLayout root, @NonNull View itemMomentImageDiv,
            @NonNull ImageView itemMomentImageOther, @NonNull ImageView itemMomentImageSelf,
            @NonNull TextView itemMomentImageTvRemain) {
        this.root = root;
        this.itemMomentImageDiv = itemMomentImageDiv;
        this.itemMomentImageOther = itemMomentImageOther;
        this.itemMomentImageSelf = itemMomentImageSelf;
        this.itemMomentImageTvRemain = itemMomentImageTvRemain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
