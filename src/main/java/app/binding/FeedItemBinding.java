package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A live room card of a feed tab: cover, country flag, name, hot value, and the following,
 * private and PK marks with the live animation.
 */
public final class FeedItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivFollowing;
    @NonNull public final ImageView ivCover;
    @NonNull public final ImageView ivPk;
    @NonNull public final LottieAnimationView lottieLive;
    @NonNull public final ImageView ivPrivate;
    @NonNull public final TextView tvCountry;
    @NonNull public final TextView tvHotValue;
    @NonNull public final TextView tvRoomName;

    public FeedItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivFollowing, @NonNull ImageView ivCover, @NonNull ImageView ivPk, @NonNull LottieAnimationView lottieLive, @NonNull ImageView ivPrivate, @NonNull TextView tvCountry, @NonNull TextView tvHotValue, @NonNull TextView tvRoomName) {
        this.rootView = root;
        this.ivFollowing = ivFollowing;
        this.ivCover = ivCover;
        this.ivPk = ivPk;
        this.lottieLive = lottieLive;
        this.ivPrivate = ivPrivate;
        this.tvCountry = tvCountry;
        this.tvHotValue = tvHotValue;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
