/*
 * Gathers the view references the live room screen uses into final fields, set once in the
 * constructor and never reassigned. These include chat lists, animation players, preview surfaces,
 * layout containers and three ViewStubs, which callers read directly instead of looking views up
 * again. The root returned by getRoot is the first horizontal swipe view. No field is checked for
 * null.
 */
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
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the live room screen. bottomBar, rankView, bottomAtoms and bottomAtomsTwo are
 * nested bindings, not views. countText receives the count written by GiftGroupUpdater.
 */
public final class LiveRoomBinding2 implements ViewBinding {
    /**
     * Passed first to the constructor and returned by getRoot. secondSwipeView has the same type
     * but is not the root.
     */
    public final LiveRoomHorizontalSwipeView swipeView;
    /**
     * Typed only as View, so a caller that needs a container method must cast it first.
     */
    public final View topLayout;
    public final ImageView coverImage;
    public final LiveChestBulletTimeView chestTimeView;
    public final ShapeTextView priceText;
    public final CBTextView captionText;
    /**
     * Despite the name, this is a ConstraintLayout Group, which draws nothing itself. Setting its
     * visibility sets the visibility of every view it references.
     */
    public final Group titleText;
    public final ImageView iconImage;
    /**
     * Being a nested binding, its views are reached through its own fields, not through this
     * class.
     */
    public final LiveInfoBinding bottomBar;
    public final LiveRoomHorizontalSwipeView secondSwipeView;
    public final EffectPlayerView effectView;
    public final ConstraintLayout contentLayout;
    /**
     * animatedImage and pagView come from the same animation library but are different classes,
     * PAGImageView and PAGView, so they are not interchangeable.
     */
    public final PAGImageView animatedImage;
    public final ShapeableImageView avatarImage;
    public final PAGView pagView;
    public final ConstraintLayout lowerLayout;
    public final MultiGiftFlyEffectView flyEffectView;
    public final CardTabBinding rankView;
    public final LinearLayout giftBar;
    /**
     * One of two nested LoadingCardBinding instances; the other is bottomAtomsTwo. They share a
     * type, so only argument position tells them apart.
     */
    public final LoadingCardBinding bottomAtoms;
    public final ImageView badgeImage;
    public final LottieAnimationView lottieOne;
    public final AvatarDecorate avatarDecorate;
    public final ImageView ornamentImage;
    /**
     * Once a ViewStub is inflated, the stub is replaced in the hierarchy. This field still points
     * at the stub, not at the inflated view. The same holds for secondStub and stubThree.
     */
    public final ViewStub firstStub;
    public final LiveRoomEntranceView entranceView;
    public final FrameLayout frameOne;
    public final LoadingCardBinding bottomAtomsTwo;
    public final LottieAnimationView lottieTwo;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final LinearLayout linearBar;
    public final ConstraintLayout contentView;
    /**
     * Two chat lists of one type. Which one appears where is decided by the layout, not by
     * anything in this class.
     */
    public final LiveRoomChatRecyclerView chatView;
    public final LiveRoomChatRecyclerView chatViewTwo;
    public final ViewStub secondStub;
    public final ShapeLinearLayout shapeBar;
    public final ShapeConstraintLayout shapeLayout;
    public final CBTextView shapeTextView;
    public final TextView textLabel;
    public final ShapeTextView statusTextTwo;
    public final CBPreviewView previewOne;
    public final CBPreviewView previewTwo;
    /**
     * Set with String.valueOf of an int, so 12500 appears as "12500" with no separators or
     * abbreviation.
     */
    public final TextView countText;
    public final TextView hotValueText;
    public final ViewStub stubThree;

    /**
     * Each argument goes straight into the field with the same name, in declaration order, with no
     * null check. Several arguments share a type: chatView and chatViewTwo, previewOne and
     * previewTwo, lottieOne and lottieTwo, frameOne to frameThree, the two swipe views and the
     * three stubs. Swapping two of them at the call site still compiles and silently rewires the
     * screen.
     */
    public LiveRoomBinding2(LiveRoomHorizontalSwipeView swipeView, View topLayout, ImageView coverImage,
            LiveChestBulletTimeView chestTimeView, ShapeTextView priceText, CBTextView captionText, Group titleText,
            ImageView iconImage, LiveInfoBinding bottomBar, LiveRoomHorizontalSwipeView secondSwipeView,
            EffectPlayerView effectView, ConstraintLayout contentLayout, PAGImageView animatedImage,
            ShapeableImageView avatarImage, PAGView pagView, ConstraintLayout lowerLayout,
            MultiGiftFlyEffectView flyEffectView, CardTabBinding rankView, LinearLayout giftBar,
            LoadingCardBinding bottomAtoms, ImageView badgeImage, LottieAnimationView lottieOne,
            AvatarDecorate avatarDecorate, ImageView ornamentImage, ViewStub firstStub, LiveRoomEntranceView entranceView,
            FrameLayout frameOne, LoadingCardBinding bottomAtomsTwo, LottieAnimationView lottieTwo,
            FrameLayout frameTwo, FrameLayout frameThree, LinearLayout linearBar, ConstraintLayout contentView,
            LiveRoomChatRecyclerView chatView, LiveRoomChatRecyclerView chatViewTwo, ViewStub secondStub,
            ShapeLinearLayout shapeBar, ShapeConstraintLayout shapeLayout, CBTextView shapeTextView,
            TextView textLabel, ShapeTextView statusTextTwo, CBPreviewView previewOne,
            CBPreviewView previewTwo, TextView countText, TextView hotValueText, ViewStub stubThree) {
        this.swipeView = swipeView;
        this.topLayout = topLayout;
        this.coverImage = coverImage;
        this.chestTimeView = chestTimeView;
        this.priceText = priceText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bottomBar = bottomBar;
        this.secondSwipeView = secondSwipeView;
        this.effectView = effectView;
        this.contentLayout = contentLayout;
        this.animatedImage = animatedImage;
        this.avatarImage = avatarImage;
        this.pagView = pagView;
        this.lowerLayout = lowerLayout;
        this.flyEffectView = flyEffectView;
        this.rankView = rankView;
        this.giftBar = giftBar;
        this.bottomAtoms = bottomAtoms;
        this.badgeImage = badgeImage;
        this.lottieOne = lottieOne;
        this.avatarDecorate = avatarDecorate;
        this.ornamentImage = ornamentImage;
        this.firstStub = firstStub;
        this.entranceView = entranceView;
        this.frameOne = frameOne;
        this.bottomAtomsTwo = bottomAtomsTwo;
        this.lottieTwo = lottieTwo;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.linearBar = linearBar;
        this.contentView = contentView;
        this.chatView = chatView;
        this.chatViewTwo = chatViewTwo;
        this.secondStub = secondStub;
        this.shapeBar = shapeBar;
        this.shapeLayout = shapeLayout;
        this.shapeTextView = shapeTextView;
        this.textLabel = textLabel;
        this.statusTextTwo = statusTextTwo;
        this.previewOne = previewOne;
        this.previewTwo = previewTwo;
        this.countText = countText;
        this.hotValueText = hotValueText;
        this.stubThree = stubThree;
    }

    @Override
    public final View getRoot() {
        // Always returns swipeView, the first constructor argument; secondSwipeView is never
        // returned.
        return this.swipeView;
    }
}
