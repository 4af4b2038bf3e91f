package app.live.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.effectplayer.EffectPlayerView;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.CBTextView;
import com.cb.rtc.sdk.CBPreviewView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysaro.live.view.LiveChestBulletTimeView;
import com.sysaro.live.view.LiveRoomChatRecyclerView;
import com.sysaro.live.view.LiveRoomEntranceView;
import com.sysaro.live.view.LiveRoomHorizontalSwipeView;
import com.sysaro.live.view.MultiGiftFlyEffectView;

import livebinding.LoadingCardBinding;
import org.libpag.PAGImageView;
import org.libpag.PAGView;
import binding.CardTabBinding;
import viewbind.RootBinding;

/**
 * Binding for the live room screen. bottomBar, cardTab, loadingCard and secondLoadingCard are
 * nested bindings, not views. countText receives the count written by GiftGroupUpdater.
 */
public final class LiveRoomBinding2 implements RootBinding {
    public final LiveRoomHorizontalSwipeView swipeView;
    public final View topView;
    public final ImageView firstImage;
    public final LiveChestBulletTimeView chestTimeView;
    public final ShapeTextView shapeTextView;
    public final CBTextView firstLabel;
    /**
     * Changing this Group's visibility changes every view it references.
     */
    public final Group infoGroup;
    public final ImageView secondImage;
    public final LiveInfoBinding bottomBar;
    public final LiveRoomHorizontalSwipeView secondSwipeView;
    public final EffectPlayerView effectView;
    public final ConstraintLayout contentLayout;
    public final PAGImageView animatedImage;
    public final ShapeableImageView avatarImage;
    public final PAGView pagView;
    public final ConstraintLayout lowerLayout;
    public final MultiGiftFlyEffectView giftFlyView;
    public final CardTabBinding cardTab;
    public final LinearLayout linearBar;
    public final LoadingCardBinding loadingCard;
    public final ImageView iconImage;
    public final LottieAnimationView lottieView;
    public final AvatarDecorate avatarDecorate;
    public final ImageView thirdImage;
    /**
     * Once a ViewStub is inflated, the stub is replaced in the hierarchy. This field still points
     * at the stub, not at the inflated view. The same holds for secondStub and thirdStub.
     */
    public final ViewStub firstStub;
    public final LiveRoomEntranceView entranceView;
    public final FrameLayout frameOne;
    public final LoadingCardBinding secondLoadingCard;
    public final LottieAnimationView secondLottieView;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final LinearLayout secondLinearBar;
    public final ConstraintLayout thirdLayout;
    public final LiveRoomChatRecyclerView chatList;
    public final LiveRoomChatRecyclerView secondChatList;
    public final ViewStub secondStub;
    public final ShapeLinearLayout shapeLinearLayout;
    public final ShapeConstraintLayout shapeLayout;
    public final CBTextView secondLabel;
    public final TextView titleText;
    public final ShapeTextView secondShapeTextView;
    public final CBPreviewView previewView;
    public final CBPreviewView secondPreviewView;
    public final TextView countText;
    public final TextView subtitleText;
    public final ViewStub thirdStub;

    /**
     * All 46 arguments are assigned by position in declaration order. Many share a type: the two
     * chat lists, the two preview views, the frames and the stubs. Swapping any pair compiles but
     * wires the wrong view.
     */
    public LiveRoomBinding2(LiveRoomHorizontalSwipeView swipeView, View topView, ImageView firstImage,
            LiveChestBulletTimeView chestTimeView, ShapeTextView shapeTextView, CBTextView firstLabel, Group infoGroup,
            ImageView secondImage, LiveInfoBinding bottomBar, LiveRoomHorizontalSwipeView secondSwipeView,
            EffectPlayerView effectView, ConstraintLayout contentLayout, PAGImageView animatedImage,
            ShapeableImageView avatarImage, PAGView pagView, ConstraintLayout lowerLayout,
            MultiGiftFlyEffectView giftFlyView, CardTabBinding cardTab, LinearLayout linearBar,
            LoadingCardBinding loadingCard, ImageView iconImage, LottieAnimationView lottieView,
            AvatarDecorate avatarDecorate, ImageView thirdImage, ViewStub firstStub, LiveRoomEntranceView entranceView,
            FrameLayout frameOne, LoadingCardBinding secondLoadingCard, LottieAnimationView secondLottieView,
            FrameLayout frameTwo, FrameLayout frameThree, LinearLayout secondLinearBar, ConstraintLayout thirdLayout,
            LiveRoomChatRecyclerView chatList, LiveRoomChatRecyclerView secondChatList, ViewStub secondStub,
            ShapeLinearLayout shapeLinearLayout, ShapeConstraintLayout shapeLayout, CBTextView secondLabel,
            TextView titleText, ShapeTextView secondShapeTextView, CBPreviewView previewView,
            CBPreviewView secondPreviewView, TextView countText, TextView subtitleText, ViewStub thirdStub) {
        this.swipeView = swipeView;
        this.topView = topView;
        this.firstImage = firstImage;
        this.chestTimeView = chestTimeView;
        this.shapeTextView = shapeTextView;
        this.firstLabel = firstLabel;
        this.infoGroup = infoGroup;
        this.secondImage = secondImage;
        this.bottomBar = bottomBar;
        this.secondSwipeView = secondSwipeView;
        this.effectView = effectView;
        this.contentLayout = contentLayout;
        this.animatedImage = animatedImage;
        this.avatarImage = avatarImage;
        this.pagView = pagView;
        this.lowerLayout = lowerLayout;
        this.giftFlyView = giftFlyView;
        this.cardTab = cardTab;
        this.linearBar = linearBar;
        this.loadingCard = loadingCard;
        this.iconImage = iconImage;
        this.lottieView = lottieView;
        this.avatarDecorate = avatarDecorate;
        this.thirdImage = thirdImage;
        this.firstStub = firstStub;
        this.entranceView = entranceView;
        this.frameOne = frameOne;
        this.secondLoadingCard = secondLoadingCard;
        this.secondLottieView = secondLottieView;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.secondLinearBar = secondLinearBar;
        this.thirdLayout = thirdLayout;
        this.chatList = chatList;
        this.secondChatList = secondChatList;
        this.secondStub = secondStub;
        this.shapeLinearLayout = shapeLinearLayout;
        this.shapeLayout = shapeLayout;
        this.secondLabel = secondLabel;
        this.titleText = titleText;
        this.secondShapeTextView = secondShapeTextView;
        this.previewView = previewView;
        this.secondPreviewView = secondPreviewView;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.thirdStub = thirdStub;
    }

    @Override
    public final View getRoot() {
        // The root is swipeView, not secondSwipeView.
        return this.swipeView;
    }
}
