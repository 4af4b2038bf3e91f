/*
 * Plays gift-fly animations: each copy is a 32dp image, placed in the given overlay, that moves
 * under an ArcUpdateListener between three screen points derived from the receiver view and the
 * event's view. showGiftAnim picks how many copies to play and playGiftAnimation builds one copy.
 * Image views are taken from viewPool before new ones are made. The helper only removes from the
 * pool here; it passes itself to the per-frame and end listeners it attaches.
 */
package com.sysaro.product.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import event.GiftAnimationEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IGiftAnimService;

import app.events.SdkUtils;

import java.util.ArrayList;

import animlistener.AnimationEndListener;
import app.gift.GiftItemWrapper;
import util.DimensionUtils;
import arcanim.ArcUpdateListener;

@Route(path = "/product/gift_anim")
public final class GiftAnimHelper implements IGiftAnimService {
    // Recycled image views, reused before new ones are created
    public final ArrayList viewPool = new ArrayList();

    @Override
    public final void init(Context context) {
    }

    @Override
    public final void showGiftAnim(GiftAnimationEvent giftAnimEvent, View receiverView, ViewGroup overlay, int repeat) {
        // Without an overlay there is nowhere to add the images, so nothing plays.
        if (overlay == null) {
            return;
        }

        // The first array element is the copy count: repeat 10 plays 5 copies, repeat 99 plays 10,
        // any other value of 10 or more plays 15, and anything below 10 plays one.
        if (repeat >= 10) {
            Float[] arrayOf = repeat != 10 ? repeat != 99 ? new Float[]{Float.valueOf(15.0f), Float.valueOf(180.0f)} : new Float[]{Float.valueOf(10.0f), Float.valueOf(170.0f)} : new Float[]{Float.valueOf(5.0f), Float.valueOf(140.0f)};
            int count = (int) arrayOf[0].floatValue();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    playGiftAnimation(giftAnimEvent, receiverView, overlay, i);
                }
            }
        } else {
            playGiftAnimation(giftAnimEvent, receiverView, overlay, 0);
        }
    }

    /**
     * n is the copy's index and only sets its start delay, so copies with the same inputs share
     * one path.
     */
    public final void playGiftAnimation(GiftAnimationEvent giftAnimationEvent, View view, ViewGroup viewGroup, int n) {
        int px = DimensionUtils.dpToPx(32, viewGroup.getContext());
        int[] arr  = new int[2];
        View view1 = giftAnimationEvent.view;
        view1.getLocationOnScreen(arr);

        int[] view2Location = new int[2];
        view.getLocationOnScreen(view2Location);
        // pointA is taken from the view parameter: its top edge, with x at its horizontal centre
        // moved left by half the icon size so the icon is centred there.
        float f = view2Location[0] + ((float) view.getMeasuredWidth() / 2.0f);
        float f1 = px;
        float f2 = f - (f1 / 2.0f);
        float f3 = view2Location[1];
        PointF pointA = new PointF(f2, f3);

        // pointB sits on the event view's top edge, centred the same way; pointC is 100dp right of
        // that view's left edge and 200px above its top.
        float f4 = arr[0] + ((float) view1.getMeasuredWidth() / 2.0f) - f1 / 2.0f;
        float pxFloat = arr[0] +DimensionUtils.dpToPx(viewGroup.getContext(), 100.0f);
        float f5 = arr[1];
        PointF pointC = new PointF(pxFloat, f5 - 200.0f);

        PointF pointB = new PointF(f4, f5);
        ValueAnimator valueAnimator= ValueAnimator.ofFloat(0.0f, 1.0f);

        AppCompatImageView appCompatImageView;
        // A pooled view is reused first; a new one is created only when the pool is empty.
        if (this.viewPool.isEmpty()) {
            Context context = viewGroup.getContext();
            appCompatImageView = new AppCompatImageView(context, null);
        } else {
           appCompatImageView= (AppCompatImageView) this.viewPool.remove(0);
        }

        appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(px, px));
        // Hidden until this copy's animation actually begins, so delayed copies are not shown early.
        appCompatImageView.setVisibility(View.INVISIBLE);
        // Added before loading and animating so the image has a parent; each copy adds its own
        // view to the overlay.
        viewGroup.addView(appCompatImageView);

        SdkUtils.loadInto(appCompatImageView, ((GiftItemWrapper) giftAnimationEvent.giftItemInfo).giftItem.getGiftImg(), null, false, null, 0.0f, null, null, null, 1022);

        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha fades from 1 to 0.6 while both scales swell to 1.5 and return to 1, all over the
        // same 300ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(appCompatImageView, "alpha", 1.0f, 0.6f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(appCompatImageView, "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(appCompatImageView, "scaleY", 1.0f, 1.5f, 1.0f);

        final View shownView = appCompatImageView;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                shownView.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        // The linear 0-to-1 animator hands the three points and the image to ArcUpdateListener on
        // every frame.
        valueAnimator.addUpdateListener(new ArcUpdateListener(this, pointA, pointC, pointB, appCompatImageView, 1));

        // Set on the AnimatorSet, so all four child animators run for 300ms.
        animatorSet.setDuration(300L);
        animatorSet.addListener(new AnimationEndListener(viewGroup, appCompatImageView, this));
        animatorSet.playTogether(valueAnimator, alpha, scaleX, scaleY);

        // Copies are staggered by the icon's pixel size in milliseconds: if 32dp is 64px, copy 3
        // starts 192ms after copy 0.
        if (n > 0 && px > 0) {
            animatorSet.setStartDelay((long) px * n);
        }
        animatorSet.start();
    }

}
