/*
 * Shows gift banners that fly across up to three stacked slots when a room gift message has a send
 * count of 99 or 199. showGift picks a banner type from that count. It takes a cached binding for
 * that type, or inflates one and loads its PAG animation from assets. The banner goes into the
 * first free slot with that slot's top margin, gets its text and starts both the fly-across
 * animation and the PAG playback, and a dispatch task is posted one second later. Gifts that
 * arrive while three banners are shown go into pendingModels. reset clears cachedViews,
 * pendingModels, slotOccupied and the handler's queue together.
 */
package com.sysaro.live.view;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.view.tree.TypefaceSpanHelper;

import app.live.databinding.FanUserBinding;
import app.live.databinding.PlaneFanBinding;

import live.anim.GiftDispatchTask;
import live.anim.FlyInLayoutListener;
import live.anim.FlyEffectEndListener;
import app.live.anim.LiveAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import util.DimensionUtils;

import com.cb.global.notify.model.GiftInfo;
import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.sysaro.live.R;
import com.sysaro.live.message.model.RoomGiftMsg;
import com.sysaro.live.model.GiftAnimItemModel;

import app.span.CoinIconSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import androidx.viewbinding.ViewBinding;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;


public final class MultiGiftFlyEffectView extends FrameLayout {

    /**
     * Key into cachedViews for the banner used with a send count of 99; the other banner type uses
     * key 1.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Bindings grouped by banner type; showGift takes the first entry of a type's list before it
     * inflates anything new.
     */
    public final SparseArray<List<ViewBinding>> cachedViews = new SparseArray<>();
    /**
     * Gift models held back because every slot was in use; reset empties it.
     */
    public final ArrayList<GiftAnimItemModel> pendingModels = new ArrayList<>();
    /**
     * Main-thread handler for the delayed dispatch tasks, so reset can cancel all of them in one
     * call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One flag per vertical slot; its length of three also caps how many banners are shown at
     * once.
     */
    public final boolean[] slotOccupied = new boolean[3];

    public MultiGiftFlyEffectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Reads the whole asset into memory, parses it as a PAG file and sets it on pagView. The view
     * stays invisible until showGift makes it visible and plays it. If parsing returns null the
     * view gets no composition, and an IOException is only printed.
     */
    public final void loadComposition(PAGView pagView, String path) {
        try {
            InputStream inputStream = getContext().getAssets().open(path);
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            inputStream.close();
            PAGFile pagFile = PAGFile.Load(bytes);
            if (pagFile != null) {
                pagView.setComposition(pagFile);
                pagView.setVisibility(INVISIBLE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Null models, messages without gift info and any send count other than 99 or 199 are dropped,
     * not queued.
     */
    public final void showGift(GiftAnimItemModel model) {
        if (model == null) {
            return;
        }
        int type;

        GiftInfo giftInfo = model.getMessage().getGiftInfo();
        if (giftInfo == null){
            return;
        }
        switch (giftInfo.getSendCount()) {
            case 99:
                type  = DEFAULT_VIEW_TYPE;
                break;
                case 199:
                    // plane effect
                    type  = 1;
                    break;

            default:
                return;
        }
        // all slots busy: queue the gift
        if (getChildCount() >= slotOccupied.length) {
            pendingModels.add(model);
            return;
        }
   
        // Index of the first free slot, scanning 0, 1, 2 in order; with slots 0 and 1 taken, a new
        // banner lands in slot 2.
        int podIndex = -1;
        for (int i = 0; i < slotOccupied.length; i++) {
            if (!slotOccupied[i]) {
                podIndex = i;
                break;
            }
        }
        // Creates the per-type list on first use, so reuse and reset always find a list for the
        // type.
        List<ViewBinding> list =
                cachedViews.get(type);
        if (list == null) {
            list = new ArrayList<>();
            cachedViews.put(type, list);
        }
        // Reuses a cached binding of the same type when one is available; inflation and asset
        // loading happen only when the list is empty.
        ViewBinding viewBinding = CollectionsKt.removeFirstOrNull(list);
        if (viewBinding == null) {
            if (type == DEFAULT_VIEW_TYPE) {
                // Inflated without attaching, so addView below can attach it with the slot's own
                // layout params.
                View root = LayoutInflater.from(getContext()).inflate(2131558706, this, false);
                // missingId always holds the ID checked next, so when a lookup fails the exception
                // names the first absent child view.
                int missingId = 2131362270;
                FanUserBinding carBinding = null;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362270);
                if (container != null) {
                    missingId = 2131362727;
                    PAGView pagView = (PAGView) ViewBindings.findChildViewById(root, 2131362727);
                    if (pagView != null) {
                        missingId = 2131363102;
                        ThrowIconView iconView = (ThrowIconView) ViewBindings.findChildViewById(root, 2131363102);
                        if (iconView != null) {
                            missingId = 2131363188;
                            TextView giftText = (TextView) ViewBindings.findChildViewById(root, 2131363188);
                            if (giftText != null) {
                                carBinding = new FanUserBinding((ConstraintLayout) root, container, pagView,
                                        iconView, giftText);
                            }
                        }
                    }
                }
                if (carBinding == null) {
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                viewBinding = carBinding;
                loadComposition(carBinding.pagView, "anim/car.pag");
            } else {
                // This layout also needs an ImageView child; it is checked for presence but not
                // kept in the binding.
                View root = LayoutInflater.from(getContext()).inflate(2131558707, this, false);
                int missingId = 2131362270;
                PlaneFanBinding planeBinding = null;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362270);
                if (container != null) {
                    missingId = 2131362727;
                    PAGView pagView = (PAGView) ViewBindings.findChildViewById(root, 2131362727);
                    if (pagView != null) {
                        missingId = 2131362753;
                        if ((ImageView) ViewBindings.findChildViewById(root, 2131362753) != null) {
                            missingId = 2131363102;
                            ThrowIconView iconView = (ThrowIconView) ViewBindings.findChildViewById(root, 2131363102);
                            if (iconView != null) {
                                missingId = 2131363188;
                                TextView giftText = (TextView) ViewBindings.findChildViewById(root, 2131363188);
                                if (giftText != null) {
                                    planeBinding = new PlaneFanBinding((ConstraintLayout) root, container, pagView,
                                            iconView, giftText);
                                }
                            }
                        }
                    }
                }
                if (planeBinding == null) {
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                viewBinding = planeBinding;
                loadComposition(planeBinding.pagView, "anim/plane_light.pag");
            }
        }
        View newView = viewBinding.getRoot();

        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        // vertical position of each slot, scaled from a 720px-wide design
        if (podIndex == 0) {
            layoutParams.topMargin = (int) (getMeasuredWidth() / 720f * 140);
        } else if (podIndex == 1) {
            layoutParams.topMargin = 0;
        } else if (podIndex == 2) {
            layoutParams.topMargin = (int) (getMeasuredWidth() / 720f * 140 / 2);
        }
        addView(newView, layoutParams);
        // Marks the slot taken after adding the view, so the next scan in showGift skips it.
        slotOccupied[podIndex] = true;

        // Both binding types go through the same steps; only the last GiftDispatchTask argument
        // differs, 0 for PlaneFanBinding and 1 for FanUserBinding.
        if (viewBinding instanceof PlaneFanBinding binding) {
            bindGiftText(model, binding.giftText);
            startFlyAnimation(binding.container, binding.iconView, podIndex,
                    binding.root);
            binding.pagView.setVisibility(VISIBLE);
            binding.pagView.play();

            // After one second the task receives the binding, the model and the type-specific
            // flag.
            handler.postDelayed(new GiftDispatchTask(
                    viewBinding, model, 0), 1000);
        } else if (viewBinding instanceof FanUserBinding binding) {
            bindGiftText(model, binding.giftText);
            startFlyAnimation(binding.container, binding.iconView, podIndex,
                    binding.root);
            binding.pagView.setVisibility(VISIBLE);
            binding.pagView.play();
            handler.postDelayed(new GiftDispatchTask(
                    viewBinding, model, 1), 1000);
        }

    }

    /**
     * Slides container from just past the right edge to fully past the left edge. If this view has
     * not been laid out yet or a layout is pending, the measured widths are not usable yet. In
     * that case it registers a FlyInLayoutListener with the same arguments and returns.
     */
    public final void startFlyAnimation(final ConstraintLayout container,
                                   ThrowIconView icon,
                                   final int podIndex,
                                   final ConstraintLayout root) {
        if (!isLaidOut() || isLayoutRequested()) {
            addOnLayoutChangeListener(
                    new FlyInLayoutListener(container, this, icon, root, podIndex));
            return;
        }
        // Example: with this view 1080 px wide and the container 600 px wide, the translation runs
        // from 1080 to -1680 over seven seconds at constant speed.
        int outW = getMeasuredWidth();
        container.setTranslationX(outW);
        float start = container.getTranslationX();
        int w = container.getMeasuredWidth();
        ValueAnimator move = ValueAnimator.ofFloat(start, -(outW + w));
        // The update listener gets both the container and the icon view, so each frame can reach
        // the icon as well.
        move.addUpdateListener(new LiveAnimatorUpdateListener(container, icon));
        move.setDuration(7000);
        move.setInterpolator(new LinearInterpolator());
        // The end listener is handed this view, the banner root and the slot index.
        move.addListener(new FlyEffectEndListener(this, root, podIndex));
        move.start();
    }


    /**
     * Returns the view to its empty state: removes every banner, empties and drops all cached
     * bindings, discards queued gifts and frees every slot. Passing null to
     * removeCallbacksAndMessages cancels every pending dispatch task.
     */
    public final void reset() {
        removeAllViews();
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            List<ViewBinding> bindings =
                    cachedViews.valueAt(i);
            bindings.clear();
        }
        cachedViews.clear();
        pendingModels.clear();
        Arrays.fill(slotOccupied, false);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fills a localized format with the sender name, the formatted total price and the receiver
     * name, in that order. It then highlights the price and puts a coin image where the text
     * "{coin icon}" appears.
     */
    public final void bindGiftText(GiftAnimItemModel model, TextView giftText) {

        String textFormat = ViewHelper.resolveI18nString("gift_global_banner", "gift_global_banner");
        RoomGiftMsg raw = model.getMessage();
        // Names longer than this are cut to nameLimit - 2 characters plus "...": the 7-character
        // name "abcdefg" becomes "abc...", while a 5-character name is kept whole.
        int nameLimit = 5;

        GiftInfo giftInfo = model.getMessage().getGiftInfo();
        String giftCount = String.valueOf(giftInfo != null ? giftInfo.getTotalPrice() : null);
        String formattedMoney = app.format.LifecycleScopes.formatNumber(giftCount);
        SenderUserInfo senderUserInfo = raw.getSenderUserInfo();
        String senderName = senderUserInfo != null ? senderUserInfo.getName() : null;
        if (senderName == null) {
            senderName = "";
        } else if (senderName.length() > nameLimit) {
            String sub = senderName.substring(0, nameLimit - 2);
            senderName = sub + "...";
        }
        List<TargetUserInfo> targetList = raw.getTargetUserInfoList();
        // Only the first target user is shown; a null or empty target list gives an empty receiver
        // name.
        TargetUserInfo firstTargetUserInfo = targetList != null ? CollectionsKt.firstOrNull(targetList) : null;
        String receiverName = firstTargetUserInfo != null ? firstTargetUserInfo.getName() : null;
        String shortReceiver = receiverName == null ? "" :
                receiverName.length() > nameLimit ? receiverName.substring(0, nameLimit - 2) + "..." : receiverName;
        String content = String.format(textFormat, senderName, formattedMoney, shortReceiver);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);


        int color = Color.parseColor("#FDFF23");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // The price is matched by text, so the span lands where formattedMoney first appears in
        // the finished string.
        ViewHelper.applySpanToFirstMatch(ssb,  formattedMoney, colorSpan);

        // The bold span is added only on API 28 and above; older versions get only the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface boldTypeface = Typeface.DEFAULT_BOLD;
            android.text.style.TypefaceSpan boldSpan =
                    TypefaceSpanHelper.createTypefaceSpan(boldTypeface);
            ViewHelper.applySpanToFirstMatch(ssb, formattedMoney, boldSpan);
        }
        Context context = getContext();
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_coin);
        int sizePx = DimensionUtils.dpToPx(16,context);
        drawable.setBounds(0, 0, sizePx, sizePx);
        CoinIconSpan coinIconSpan = new CoinIconSpan(drawable);
        ViewHelper.applySpanToFirstMatch(ssb, "{coin icon}", coinIconSpan);
        giftText.setText(ssb);

    }

}
