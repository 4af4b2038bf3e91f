/*
 * Shows chest-grab messages as bullet-style rows that slide leftwards across the screen at a
 * constant speed. showMessage decides whether a new row may start now, based on how far the newest
 * row has travelled, and otherwise queues the message in pendingMessages. addTimeViewAndAnim
 * inflates and binds one row, then either defers its animation to a layout-change listener or
 * starts a linear translation whose duration follows from speed. Because every row moves at the
 * same pixels per second, the gap checked at start is kept for the whole flight.
 */
package com.sysaro.live.view;

import app.events.SdkUtils;


import androidx.viewbinding.ViewBindings;
import live.room.ui.LayoutChangeAction;
import live.room.ui.ViewHelper;

import bullettime.BulletTimeListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.sysaro.live.message.model.ChestGrabUserMsg;

import java.util.ArrayList;

import util.DimensionUtils;

import app.live.anim.LiveAnimatorUpdateListener;

import layouts.AvatarBinding;

public final class LiveChestBulletTimeView extends ConstraintLayout {
    /**
     * Holds messages that arrived while the newest row was still too close to its start;
     * showMessage only appends to this list.
     */
    public final ArrayList pendingMessages = new ArrayList<ChestGrabUserMsg>();

    /**
     * Scroll speed in pixels per second, converted once from 72dp in the constructor.
     */
    public final int speed;

    public LiveChestBulletTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        speed = DimensionUtils.dpToPx(72, context);
    }

    public final void showMessage(final ChestGrabUserMsg message) {
        int childCount = getChildCount();
        // With no rows on screen there is nothing to collide with, so the message starts at once.
        if (childCount < 1) {
            addTimeViewAndAnim(message);
            return;
        }
        View child = getChildAt(childCount - 1);
        float translationX = Math.abs(child.getTranslationX());
        int width = child.getWidth();
        // The newest row must have moved left by more than its own width plus 20dp, and must be
        // laid out so its width is real. For example, a 300 px row at 3x density needs more than
        // 360 px of travel.
        if (translationX > width+ DimensionUtils.dpToPx(20, getContext()) && child.isLaidOut()) {
            addTimeViewAndAnim(message);
        } else {
            pendingMessages.add(message);
        }
    }

    private final void addTimeViewAndAnim(ChestGrabUserMsg message) {
        // The row is inflated with attachToRoot false and then added by hand, so the returned view
        // is the row itself rather than this container.
        View view = LayoutInflater.from(getContext()).inflate(2131558638, this, false);
        addView(view);
        // id reported when a required child view is missing
        int missingId = 2131361899;
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, 2131361899);
        if (avatarView != null) {
            missingId = 2131362079;
            TextView currencyView = (TextView) ViewBindings.findChildViewById(view, 2131362079);
            if (currencyView != null) {
                missingId = 2131362668;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                if (nameView != null) {
                    // The inflated root must be a ShapeLinearLayout, which the binding wraps
                    // together with the three children found above.
                    AvatarBinding player = new AvatarBinding((ShapeLinearLayout) view, avatarView, currencyView, nameView);
                    View rootView = player.getRoot();
                    // The row stays hidden until it is positioned, so it does not flash at its
                    // unanimated spot.
                    player.getRoot().setVisibility(INVISIBLE);
                    nameView.setText(message.getName());
                    SdkUtils.loadInto(avatarView, message.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
                    currencyView.setText("+" + message.getCurrency());

                    // A row that has not been measured yet has no usable width, so positioning and
                    // timing are handed to a layout-change listener that is given the binding and
                    // this view.
                    if (!rootView.isLaidOut() || rootView.isLayoutRequested()) {
                        rootView.addOnLayoutChangeListener(new LayoutChangeAction(1, player, this));
                    } else {
                        player.getRoot().setVisibility(VISIBLE);
                        int childWidth = rootView.getMeasuredWidth();
                        int screenWidth = rootView.getResources().getDisplayMetrics().widthPixels;
                        // Rows ride at one fifth of the screen height, for example 480 px on a
                        // 2400 px tall display.
                        float y = rootView.getResources().getDisplayMetrics().heightPixels / 5f;
                        rootView.setTranslationY(y);
                        rootView.setTranslationX(0f);
                        // The *1000 runs before the division: screen 1080, child 200, speed
                        // 216 gives 1280000/216 = 5925 ms, keeping the fraction of a second.
                        long duration = (long) (screenWidth + childWidth) * 1000 / speed;
                        AnimatorSet set = new AnimatorSet();
                        // The end value moves the row left from zero by the screen width plus its
                        // own width.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", -screenWidth - childWidth);
                        animator.setDuration(duration);
                        // Linear timing keeps the speed constant, so successive rows never close
                        // the gap between them.
                        set.setInterpolator(new LinearInterpolator());
                        set.playSequentially(animator);
                        set.addListener(new BulletTimeListener(this, player));
                        animator.addUpdateListener(new LiveAnimatorUpdateListener(1, this, rootView));
                        set.start();
                    }
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returned null. missingId then holds
        // the last ID tried, which is the missing one.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
