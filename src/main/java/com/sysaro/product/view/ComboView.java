/*
 * Combo counter panel for repeated gift sends. updateDisplay shows baseCount × sendTimes as a row
 * of per-character images. When the count reaches the next milestone in ANIM_ITEM, it shows that
 * milestone's icon, may vibrate, and moves the milestone on. Each update restarts a 5s countdown
 * ring and reschedules the reset and hide runnables on a main-thread handler. reset clears the
 * pending work, the combo state, the panel visibility and any child animators. Touch-down runs the
 * press runnable.
 */
package com.sysaro.product.view;

import java.util.Map;


import androidx.viewbinding.ViewBindings;
import android.os.VibrationEffect;

import app.gift.GiftItemDelegate;
import app.gift.GiftPanelFragment;

import app.combo.AnimStepItem;
import app.combo.ComboAnimRunnable;
import combo.ComboListener;

import live.room.ui.ViewHelper;

import binding.ComboViewBinding;

import app.ui.binding.ComboPanelBinding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.cb.components.shape.view.ShapeView;
import com.sysaro.product.R;


import kotlin.collections.MapsKt;

import app.span.CoinIconSpan;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import text.StringUtils;

import androidx.core.view.ViewGroupKt;
import android.view.ViewGroup;

public final class ComboView extends FrameLayout {
    /**
     * Maps each character of the formatted count to the drawable that replaces it.
     */
    public static final Map iconMap;
    /**
     * Milestone steps in ascending count order; updateDisplay relies on that order to find the
     * next step.
     */
    public static final AnimStepItem[] ANIM_ITEM;

    public final Handler handler;
    public ComboListener comboListener;
    public String comboId;
    /**
     * sendTimes and baseCount multiply to the displayed count, e.g. base 1 and seven sends show 7.
     */
    public int sendTimes;

    public int baseCount;
    /**
     * Count that must be reached before the next milestone icon is shown.
     */
    public int nextMilestone;
    public final Vibrator vibrator;

    /**
     * Seven runnables with mode codes 0 to 6; the ones posted or removed here go through the
     * handler.
     */
    public final ComboViewBinding binding;
    public final ComboAnimRunnable startRunnable;
    public final ComboAnimRunnable tickRunnable;
    public final ComboAnimRunnable finishRunnable;
    public final ComboAnimRunnable pressRunnable;
    public final ComboAnimRunnable releaseRunnable;
    public final ComboAnimRunnable resetRunnable;
    public final ComboAnimRunnable hideRunnable;

    public ComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Inflated without attaching so it can be added once with addView; the children are then
        // looked up one by one.
        View view = LayoutInflater.from(context).inflate(2131558873, this, false);
        addView(view);

        // id always holds the last lookup tried, so a failed lookup reports the missing view's
        // name at the throw.
        int id = R.id.countText;
        TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
        if (countText != null) {
            id = R.id.progress;
            ComboProgressView progressView = (ComboProgressView) ViewBindings.findChildViewById(view, id);
            if (progressView != null) {
                id = R.id.shapeView;
                ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(view, id);
                if (shapeView != null) {
                    id = R.id.icon;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = R.id.iconBg;
                        ImageView iconBg = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconBg != null) {
                            id = R.id.iconLight;
                            ImageView iconLight = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (iconLight != null) {
                                this.binding = new ComboViewBinding((ConstraintLayout) view, countText, progressView, shapeView, iconImage, iconBg, iconLight);

                                // The handler runs on the main looper, so posted runnables can
                                // update views.
                                this.handler = new Handler(Looper.getMainLooper());
                                this.baseCount = 1;
                                this.sendTimes = 1;

                                AnimStepItem[] animSteps = ComboView.ANIM_ITEM;
                                // The static table has five entries, so this throw is never
                                // reached as written.
                                if (animSteps.length == 0) {
                                    throw new NoSuchElementException("Array is empty.");
                                } else {
                                    this.nextMilestone = animSteps[0].count;

                                    this.startRunnable = new ComboAnimRunnable(this, 0);
                                    this.tickRunnable = new ComboAnimRunnable(this, 1);
                                    this.finishRunnable = new ComboAnimRunnable(this, 2);
                                    this.pressRunnable = new ComboAnimRunnable(this, 3);
                                    this.releaseRunnable = new ComboAnimRunnable(this, 4);
                                    this.resetRunnable = new ComboAnimRunnable(this, 5);
                                    this.hideRunnable = new ComboAnimRunnable(this, 6);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the child lookups above returned null.
        String viewId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(viewId));
    }

    public final int getSendTimes() {
        return this.sendTimes;
    }
    public final void setSendTimes(int i) {
        this.sendTimes = i;
    }

    public final void setComboListener(ComboListener comboListener) {
        this.comboListener = comboListener;
    }
    public final ComboListener getComboListener() {
        return this.comboListener;
    }

    public final String getComboId() {
        return ComboView.this.comboId;
    }

    public final int getCurrentCount() {
        return ComboView.this.baseCount * ComboView.this.sendTimes;
    }

    public final void updateDisplay() {
        // The count string is built before any milestone handling; later changes to the count show
        // on the next update.
        String formatted = StringUtils.formatCount("x", this.getCurrentCount());

        if (this.getCurrentCount() >= this.nextMilestone) {
            AnimStepItem[] animSteps = ComboView.ANIM_ITEM;
            Object obj;

            // Looks for the step whose count equals nextMilestone; past the table (e.g. 2000),
            // none matches and the last step, 1000, is reused.
            int i = 0;
            int length = animSteps.length;

            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }

                AnimStepItem item = animSteps[i];
                if (item.count == nextMilestone) {
                    obj = item;
                    break;
                }
                ++i;
            }

            AnimStepItem matchedItem = (AnimStepItem) obj;
            if (matchedItem == null) {
                AnimStepItem lastItem;
                if (animSteps.length == 0) {
                    lastItem = null;
                } else {
                    lastItem = animSteps[animSteps.length - 1];
                }
                matchedItem = lastItem;
            }

            if (matchedItem != null) {
                ComboAnimRunnable hideRunnable = this.hideRunnable;
                handler.removeCallbacks(hideRunnable);
                // Showing a milestone icon pushes its hide back to 5s from now.
                handler.postDelayed(hideRunnable, 5000L);
                binding.icon.setVisibility(0);
                binding.icon.setImageResource(matchedItem.textId);
                if (matchedItem.vibrate) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 26 and above use a VibrationEffect; older releases use the duration-only
                    // call. Both vibrate for 100ms.
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                // The milestone advances one step per call: a jump from a count of 4 to 60 shows
                // the 5 step now, and the 50 step only on the next update.
                AnimStepItem nextStepItem = null;
                for (AnimStepItem itm: animSteps) {
                     if(itm.count>nextMilestone){
                         nextStepItem=itm;
                         break;
                     }
                }
                // Beyond the table, it rounds up to the next multiple of 1000: 1000 gives 1000 +
                // 1000 - 0 = 2000, and 2000 gives 3000.
                nextMilestone = nextStepItem != null ? nextStepItem.count : this.nextMilestone + 1000 - this.nextMilestone % 1000;
            }
        }

        SpannableString spannableString = new SpannableString(formatted);
        int spanIndex = 0;

        int index = 0;
        // spanIndex always equals index, so each character gets its own single-character span; a
        // character with no icon stays as text.
        while (index < spannableString.length()) {
            char digit = spannableString.charAt(index);
            int next = spanIndex + 1;
            Integer resId = (Integer) iconMap.get(digit);
            if (resId != null) {
                Drawable drawable = getResources().getDrawable(resId);
                // Bounds must be set before the span draws, or the drawable has zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new CoinIconSpan(drawable), spanIndex, next, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ++index;
            spanIndex = next;
        }
        ((TextView )binding.countText).setText(spannableString);

        // Reset after 5s
        ComboAnimRunnable resetRunnable = this.resetRunnable;
        handler.removeCallbacks(resetRunnable);
        // Each update replaces the pending reset, so the combo stays open while sends arrive less
        // than 5s apart.
        handler.postDelayed(resetRunnable, 5000L);

        // set Progress
        ((ComboProgressView) binding.progress).setStopComboTime(System.currentTimeMillis() + 5000L);
        // The first invalidate starts the progress view's self-repeating redraw until its
        // deadline.
        binding.progress.invalidate();
    }

    public final void reset(){
        Handler handler = this.handler;
        // A null token removes every pending runnable, including the hide and reset posts.
        handler.removeCallbacksAndMessages((Object)null);
        this.comboId = null;
        // baseCount and nextMilestone keep their values here.
        this.sendTimes = 1;

        ComboListener comboListener = this.comboListener;
        if (comboListener != null) {
            // The listener is assumed to be a GiftItemDelegate; any other ComboListener type fails
            // this cast.
            GiftItemDelegate delegate = (GiftItemDelegate) comboListener;

            GiftPanelFragment fragment = delegate.fragment;
            ComboPanelBinding panelBinding = fragment.binding;
            // Kotlin lateinit check: throws if the fragment's binding has not been set.
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the right panel again and hides the combo panel.
            panelBinding.rightPanel.setVisibility(View.VISIBLE);

            panelBinding = fragment.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            panelBinding.comboView.setVisibility(View.INVISIBLE);
        }

        // Cancels whatever animator a child of the binding root stored in its tag, such as the set
        // pulseView stores.
        for (Iterator iterator = ViewGroupKt.getChildren((ViewGroup) binding.getRoot()).iterator(); iterator.hasNext();){
            View childView = (View) iterator.next();
            Object tag = childView.getTag();
            if(tag instanceof ViewPropertyAnimator){
                ((ViewPropertyAnimator)tag).cancel();
            }else if(tag instanceof Animator){
                ((Animator)tag).cancel();
            }
        }

        ViewHelper.hide(this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // ACTION_DOWN removes any pending release and runs the press step at once. Up and cancel
        // only remove the pending release. Returning true for every event keeps the rest of the
        // gesture coming to this view.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Handler handler = this.handler;
                ComboAnimRunnable releaseRunnable = this.releaseRunnable;
                handler.removeCallbacks(releaseRunnable);
                this.pressRunnable.run();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.handler.removeCallbacks(this.releaseRunnable);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Stores its AnimatorSet in the view's tag and cancels the previous one first, so repeated
     * calls do not stack pulses.
     */
    public static void pulseView(View view, long duration, float... scales) {
        ObjectAnimator animatorX;
        ObjectAnimator animatorY;

        Object tag = view.getTag();
        AnimatorSet animatorSet = tag instanceof AnimatorSet ? (AnimatorSet) tag : null;
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorX = ObjectAnimator.ofFloat(view, "scaleX", Arrays.copyOf(scales, scales.length));
        animatorX.setDuration(duration);
        // Repeat mode 1 restarts from the first scale each cycle, and a repeat count of -1 repeats
        // forever, so the pulse lasts until cancelled.
        animatorX.setRepeatMode(1);
        animatorX.setRepeatCount(-1);
        animatorY = ObjectAnimator.ofFloat(view, "scaleY", Arrays.copyOf(scales, scales.length));
        animatorY.setDuration(duration);
        animatorY.setRepeatMode(1);
        animatorY.setRepeatCount(-1);
        animatorSet.playTogether(new Animator[]{animatorX, animatorY});
        view.setTag(animatorSet);
        animatorSet.start();
    }

    public static final AnimStepItem[] getANIM_ITEM() {
        return ANIM_ITEM;
    }

    static {
        Map map = MapsKt.mapOf(
                new Pair('x', 2131231567),
                new Pair('0', 2131231557),
                new Pair('1', 2131231558),
                new Pair('2', 2131231559),
                new Pair('3', 2131231560),
                new Pair('4', 2131231561),
                new Pair('5', 2131231562),
                new Pair('6', 2131231563),
                new Pair('7', 2131231564),
                new Pair('8', 2131231565),
                new Pair('9', 2131231566)
        );
        iconMap = map;
        // Steps at 5, 50, 100, 500 and 1000; only the last three vibrate.
        ANIM_ITEM = new AnimStepItem[]{new AnimStepItem(5,
                2131231280, false), new AnimStepItem(50, 2131231136, false),
                new AnimStepItem(100, 2131231099, true),
                new AnimStepItem(500, 2131231093, true),
                new AnimStepItem(1000, 2131231208, true)
        };

    }
}
