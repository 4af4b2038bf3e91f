package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.view.ShapeTextView;

/**
 * Binding of layout 2131558455 (activity_main): the four bottom tabs with their Lottie icons, the
 * centre go-live icon and the unread badge. MainActivity.initViewBinding builds it.
 */
public final class MainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LottieAnimationView lottieDynamic;
    public final LottieAnimationView lottieHome;
    public final LottieAnimationView lottieLive;
    public final LottieAnimationView lottieMessage;
    public final LottieAnimationView lottieMine;
    public final FrameLayout tabDynamic;
    public final FrameLayout tabHome;
    public final FrameLayout tabMessage;
    public final FrameLayout tabMine;
    public final ShapeTextView tvUnreadCount;

    public MainBinding(RelativeLayout rootView, LottieAnimationView lottieDynamic, LottieAnimationView lottieHome,
            LottieAnimationView lottieLive, LottieAnimationView lottieMessage, LottieAnimationView lottieMine,
            FrameLayout tabDynamic, FrameLayout tabHome, FrameLayout tabMessage, FrameLayout tabMine,
            ShapeTextView tvUnreadCount) {
        this.rootView = rootView;
        this.lottieDynamic = lottieDynamic;
        this.lottieHome = lottieHome;
        this.lottieLive = lottieLive;
        this.lottieMessage = lottieMessage;
        this.lottieMine = lottieMine;
        this.tabDynamic = tabDynamic;
        this.tabHome = tabHome;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
