package live.room.ui;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.global.view.AutoScrollView;
import com.cb.httpworker.response.list.Feed;
import com.cb.imageloader.transform.CircleWithStrokeTransformation;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

import bindings.BeautyBinding;
import binding.CardTabBinding;
import bindings.DatePickerBinding;
import app.person.ui.DispatchCallback;
import app.events.SdkUtils;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.live.pk.ActionHandler;
import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment2;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import app.span.AvatarSpan;
import app.span.CoinIconSpan;
import util.DimensionUtils;
import app.view.tree.TypefaceSpanHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.io.ByteStreamsKt;

/**
 * Shows queued lucky, large gift, game reward and chest notices one at a time. isShowing blocks a
 * new banner until the current one is done.
 */
public final class LuckyGiftBannerPresenter extends LivePanelPresenter {
    public final CardTabBinding binding;
    /**
     * FIFO of RoomLuckyGiftNotifyMsg. onMessage appends, showNext removes index 0, reset empties
     * it.
     */
    public final ArrayList queue;
    public boolean isShowing;
    /**
     * Bound to the main looper. reset drops every pending callback and message on it.
     */
    public final Handler handler;

    public LuckyGiftBannerPresenter(CardTabBinding binding, LiveRoomFragment fragment) {
        super(fragment);
        this.binding = binding;
        this.queue = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Tracks a click event for the known message types, then asks the parent room to open the
     * sender's feed.
     */
    public static final void onBannerClick(LuckyGiftBannerPresenter presenter, RoomLuckyGiftNotifyMsg msg) {
        String event;
        presenter.getClass();
        switch (msg.getMessageType()) {
            case "lucky_gift_notify":
                event = "big_win_banner_click";
                break;
            case "large_gift_notify":
                event = "big_gift_banner_click";
                break;
            case "game_reward_global_notify":
                event = "big_game_banner_click";
                break;
            case "chest_gift_notify":
                event = "chest_click";
                break;
            // Unknown types map to an empty name, which skips both analytics calls below.
            default:
                event = "";
                break;
        }
        if (event.length() > 0) {
            TDAnalytics.track(event);
            // A Firebase failure is only printed, so the feed switch below still runs.
            try {
                FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(event, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The feed switch only happens when the parent fragment is a LiveRoomFragment2. Otherwise
        // the click only tracks.
        Object parent = presenter.fragment.getParentFragment();
        if (parent instanceof LiveRoomFragment2) {
            LiveRoomFragment2 room = (LiveRoomFragment2) parent;
            Feed.Companion feed = Feed.Companion;
            String anchorId = msg.getAnchor_id();
            // Missing ids become empty strings, so Feed.obtain never gets null.
            if (anchorId == null) anchorId = "";
            String liveId = msg.getLive_id();
            room.selectFeed(feed.obtain(anchorId, liveId != null ? liveId : ""));
        }
    }

    public static final Animation createEnterAnimation(LuckyGiftBannerPresenter presenter) {
        // Loaded from the fragment's context, so the fragment must be attached.
        Animation anim = AnimationUtils.loadAnimation(presenter.fragment.requireContext(), 2130771982);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }

    /**
     * Starts the banner hidden and binds one shared callback to both scroll views. It also loads
     * the looping reward background once for reuse.
     */
    @Override
    public final void observe() {
        try {
            binding.getRoot().setVisibility(8);
            DispatchCallback callback = new DispatchCallback(this, 0);
            ((AutoScrollView) ((DatePickerBinding) binding.datePicker).scrollView).setListener(callback);
            ((AutoScrollView) ((BeautyBinding) binding.beauty).scrollView).setListener(callback);
            PAGView pagView = (PAGView) ((DatePickerBinding) binding.datePicker).pag;
            InputStream is = fragment.getResources().getAssets().open("anim/lucky_gift_reward_bg.pag");
            PAGFile file;
            try {
                // The stream is closed with the failure attached when reading or parsing fails. It
                // is closed with null after success.
                byte[] bytes = ByteStreamsKt.readBytes(is);
                file = PAGFile.Load(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(is, e);
                }
            }
            CloseableKt.closeFinally(is, null);
            pagView.setComposition(file);
            // A very large repeat count keeps the background looping for any banner duration.
            pagView.setRepeatCount(999999);
            ((AutoScrollView) ((DatePickerBinding) binding.datePicker).scrollView).setCustomSpeed(true);
            ((AutoScrollView) ((BeautyBinding) binding.beauty).scrollView).setCustomSpeed(true);
        } catch (Throwable thrown) {
            // Checked exceptions from asset IO escape unwrapped, as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onMessage(IMMessage message) {
        PushMessage content = message.msgContent;
        if (content instanceof RoomLuckyGiftNotifyMsg) {
            RoomLuckyGiftNotifyMsg notify = (RoomLuckyGiftNotifyMsg) content;
            // Only notices that pass shouldShowOnScreen are queued. The others are dropped.
            if (notify.shouldShowOnScreen()) {
                ArrayList queue = this.queue;
                queue.add(notify);
                // This is a no-op while a banner is already showing. The next one starts from the
                // end handler's path.
                this.showNext();
            }
        }
    }

    @Override
    public final void reset() {
        // Clears pending callbacks first, so nothing scheduled can reshow the banner after the
        // reset.
        handler.removeCallbacksAndMessages(null);
        CardTabBinding binding = this.binding;
        binding.getRoot().clearAnimation();
        binding.getRoot().setOnClickListener(null);
        binding.getRoot().setVisibility(8);
        queue.clear();
        // Clearing isShowing together with the queue lets the next message start fresh.
        isShowing = false;
    }

    /**
     * Takes the head of the queue, fills the matching layout and plays the enter animation. It
     * returns at once when busy or empty.
     */
    public final void showNext() {
        try {
            if (isShowing || queue.isEmpty()) {
                return;
            }
            ArrayList queue = this.queue;
            RoomLuckyGiftNotifyMsg msg = (RoomLuckyGiftNotifyMsg) queue.remove(0);
            isShowing = true;
            // INVISIBLE keeps the root in layout, so it can be measured before it is made visible.
            binding.getRoot().setVisibility(4);
            DatePickerBinding datePicker = (DatePickerBinding) binding.datePicker;
            ((AutoScrollView) datePicker.scrollView).scrollTo(0, 0);
            BeautyBinding beauty = (BeautyBinding) binding.beauty;
            ((AutoScrollView) beauty.scrollView).scrollTo(0, 0);
            switch (msg.getMessageType()) {
                case "lucky_gift_notify": {
                    ViewHelper.hide((ConstraintLayout) datePicker.container);
                    beauty.getRoot().setVisibility(0);
                    ShapeableImageView avatarView = (ShapeableImageView) beauty.avatar;
                    SdkUtils.loadInto(avatarView, msg.getAvatar(), 2131231470, false, null, 0.0f, null, null, null, 1020);
                    TextView bannerText = (TextView) beauty.text;
                    CharSequence winMessage = ChatUiHelper.Companion.buildLuckyGiftBroadcast(fragment.requireContext(), bannerText, msg);
                    bannerText.setText(winMessage);
                    // The lucky layout always uses the level 3 effect.
                    WinTypeItem item = (WinTypeItem) WinTypeItem.EFFECTS_BY_LEVEL.get(3);
                    if (item == null) {
                        break;
                    }
                    Context context = fragment.requireContext();
                    String winBackNum = msg.getLucky_back_num();
                    if (winBackNum == null) {
                        // A missing return number renders as an empty badge.
                        winBackNum = "";
                    }
                    Bitmap badge = ChatUiHelper.Companion.rendered(context, winBackNum, item);
                    PAGView badgeView = (PAGView) beauty.pagView;
                    InputStream is = fragment.getResources().getAssets().open(item.effectPath);
                    PAGFile pagFile;
                    try {
                        byte[] bytes = ByteStreamsKt.readBytes(is);
                        pagFile = PAGFile.Load(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(is, e);
                        }
                    }
                    CloseableKt.closeFinally(is, null);
                    // Image slot 0 of the effect file receives the rendered badge bitmap.
                    pagFile.replaceImage(0, PAGImage.FromBitmap(badge));
                    badgeView.setComposition(pagFile);
                    View root = binding.getRoot();
                    // Animating before the first layout would run on unmeasured bounds, so it
                    // waits for the layout pass.
                    if (!root.isLaidOut() || root.isLayoutRequested()) {
                        root.addOnLayoutChangeListener(new ShowAnimationOnLayout(this, 0));
                    } else {
                        binding.getRoot().setVisibility(0);
                        Animation anim = createEnterAnimation(this);
                        binding.getRoot().setAnimation(anim);
                        anim.setAnimationListener(new AnimationEndHandler(this, anim));
                        anim.start();
                    }
                    break;
                }
                case "large_gift_notify":
                case "game_reward_global_notify":
                case "chest_gift_notify": {
                    ((ConstraintLayout) datePicker.container).setVisibility(0);
                    ViewHelper.hide(beauty.getRoot());
                    ((PAGView) datePicker.pag).play();
                    SdkUtils.loadInto((ShapeableImageView) datePicker.avatar, msg.getAvatar(), 2131231470, false, null, 0.0f, null, null, null, 1020);
                    TextView titleText = (TextView) datePicker.titleText;
                    Context titleContext = fragment.requireContext();
                    String winNum;
                    // Game rewards show lucky_back_num, defaulting to "0". The other types show
                    // total_price as text.
                    if (Intrinsics.areEqual(msg.getMessageType(), "game_reward_global_notify")) {
                        winNum = msg.getLucky_back_num();
                        if (winNum == null) {
                            winNum = "0";
                        }
                    } else {
                        winNum = String.valueOf(msg.getTotal_price());
                    }
                    String txt;
                    if (Intrinsics.areEqual(msg.getMessageType(), "game_reward_global_notify")) {
                        String rawTemplate = ViewHelper.resolveI18nString("game_win_broadcast", "game_win_broadcast");
                        // Argument order must match the template: user name, then amount.
                        txt = String.format(rawTemplate, Arrays.copyOf(new Object[]{msg.getUser_name(), winNum}, 2));
                    } else if (Intrinsics.areEqual(msg.getMessageType(), "chest_gift_notify")) {
                        String rawTemplate = ViewHelper.resolveI18nString("gift_room_chest_banner", "gift_room_chest_banner");
                        String formatted = String.format(rawTemplate, Arrays.copyOf(new Object[]{msg.getGift_count(), winNum, msg.getReceiver_user_name()}, 3));
                        // The chest template omits the sender, so the user name is prefixed with a
                        // single space. For example, "Ann" + " " + formatted.
                        txt = com.google.android.gms.internal.measurement.Q_2.g(msg.getUser_name(), " ", formatted);
                    } else {
                        String rawTemplate = ViewHelper.resolveI18nString("gift_global_banner", "gift_global_banner");
                        txt = String.format(rawTemplate, Arrays.copyOf(new Object[]{msg.getUser_name(), winNum, msg.getReceiver_user_name()}, 3));
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder(txt);
                    int gold = Color.parseColor("#FDFF23");
                    // Only the first occurrence of winNum is coloured and bolded.
                    ViewHelper.applySpanToFirstMatch(builder, winNum, new ForegroundColorSpan(gold));
                    // The TypefaceSpan built from a Typeface exists only from API 28, so older
                    // devices get colour only.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ViewHelper.applySpanToFirstMatch(builder, winNum, TypefaceSpanHelper.createTypefaceSpan(Typeface.DEFAULT_BOLD));
                    }
                    Drawable coin = titleContext.getResources().getDrawable(2131231130);
                    // The coin is 16dp square. At density 3 that is 48px.
                    int size = DimensionUtils.dpToPx(16, titleContext);
                    coin.setBounds(0, 0, size, size);
                    CoinIconSpan coinSpan = new CoinIconSpan(coin);
                    // The translated template must contain "{coin icon}" for the coin to appear.
                    ViewHelper.applySpanToFirstMatch(builder, "{coin icon}", coinSpan);
                    if (Intrinsics.areEqual(msg.getMessageType(), "chest_gift_notify")) {
                        String giftUrl = msg.getGift_image();
                        if (giftUrl == null) {
                            giftUrl = "";
                        }
                        TextView ctx = (TextView) datePicker.titleText;
                        Drawable chestIcon = ContextCompat.getDrawable(((TextView) datePicker.titleText).getContext(), 2131231419);
                        int chestSize = DimensionUtils.dpToPx(16, ctx.getContext());
                        chestIcon.setBounds(0, 0, chestSize, chestSize);
                        int radius = DimensionUtils.dpToPx(16, ctx.getContext());
                        AvatarSpan chestSpan = new AvatarSpan(giftUrl, (TextView) datePicker.titleText, chestIcon, radius, false);
                        // The gift image replaces the first "{gift icon}" token, using chestIcon
                        // at 16dp.
                        ViewHelper.applySpanToFirstMatch(builder, "{gift icon}", chestSpan);
                    }
                    titleText.setText(builder);
                    TextView giftCount = (TextView) datePicker.countText;
                    ImageView giftIcon = (ImageView) datePicker.giftImage;
                    // Game and chest banners hide the count and resize the gift image instead.
                    if (Intrinsics.areEqual(msg.getMessageType(), "game_reward_global_notify") || Intrinsics.areEqual(msg.getMessageType(), "chest_gift_notify")) {
                        ViewHelper.hide(giftCount);
                        if (Intrinsics.areEqual(msg.getMessageType(), "game_reward_global_notify")) {
                            ImageView iconView = (ImageView) datePicker.giftImage;
                            ViewGroup.LayoutParams layout = iconView.getLayoutParams();
                            // Game reward icon: 44dp square, circle-cropped with a 1.5dp stroke.
                            int px = DimensionUtils.dpToPx(44, fragment.requireContext());
                            layout.width = px;
                            px = DimensionUtils.dpToPx(44, fragment.requireContext());
                            layout.height = px;
                            iconView.requestLayout();
                            ImageView imgView = (ImageView) datePicker.giftImage;
                            String imgUrl = msg.getGift_image();
                            float strokeWidth = DimensionUtils.dpToPx(fragment.requireContext(), 1.5f);
                            AppRequestManager glideManager = (AppRequestManager) com.bumptech.glide.Glide.with(imgView.getContext());
                            AppRequestBuilder bitmapBuilder = (AppRequestBuilder) glideManager.bitmapRequest().load(imgUrl);
                            MultiTransformation transformation = new MultiTransformation(new CircleWithStrokeTransformation(strokeWidth, -1));
                            RequestOptions opts = new RequestOptions().transform(transformation);
                            bitmapBuilder.apply(opts).into(imgView);
                        } else {
                            ImageView iconView = (ImageView) datePicker.giftImage;
                            ViewGroup.LayoutParams layout = iconView.getLayoutParams();
                            // Chest icon: 36dp square with a fixed drawable.
                            int px = DimensionUtils.dpToPx(36, fragment.requireContext());
                            layout.width = px;
                            px = DimensionUtils.dpToPx(36, fragment.requireContext());
                            layout.height = px;
                            iconView.requestLayout();
                            ((ImageView) datePicker.giftImage).setImageResource(2131231431);
                        }
                    } else {
                        // Count shown as "x" plus gift_count, e.g. "x3".
                        giftCount.setText("x" + msg.getGift_count());
                        giftCount.setVisibility(0);
                        SdkUtils.loadInto(giftIcon, msg.getGift_image(), 2131231195, false, null, 0.0f, null, null, null, 1020);
                    }
                    View root = binding.getRoot();
                    if (!root.isLaidOut() || root.isLayoutRequested()) {
                        root.addOnLayoutChangeListener(new ShowAnimationOnLayout(this, 1));
                    } else {
                        binding.getRoot().setVisibility(0);
                        Animation anim = createEnterAnimation(this);
                        binding.getRoot().setAnimation(anim);
                        anim.setAnimationListener(new AnimationEndHandler(anim, this, 2));
                        anim.start();
                    }
                    break;
                }
            }
            CardTabBinding b = this.binding;
            // Set after either branch, so it also applies when the lucky branch breaks early.
            ViewHelper.setThrottledClickListener(b.getRoot(), new ActionHandler(5, this, msg));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Cancels pending work and empties the queue when the owner is destroyed.
        reset();
    }

    // Rethrows checked exceptions (e.g. from asset loading) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
