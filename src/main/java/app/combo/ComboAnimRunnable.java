/*
 * Runnable that performs one step of a combo button's animation on a ComboView, chosen by the
 * action code fixed at construction. The steps fade the progress, shape and icon views in, pop the
 * count icon, pulse the icon and shape, count a send and trigger the gift send, delegate to the
 * view's press runnable, or reset the view; any other code hides the container. Some steps post
 * the view's own finish or release runnable on its handler after 200 ms, so instances chain
 * through runnables held by the ComboView.
 */
package app.combo;

import combo.ComboListener;

import java.util.Map;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.gift.GiftItemDelegate;
import app.gift.GiftPanelFragment;

import com.cb.components.shape.view.ShapeView;
import com.sysaro.product.view.ComboProgressView;
import com.sysaro.product.view.ComboView;


import binding.ComboViewBinding;

public final class ComboAnimRunnable implements Runnable {
    /**
     * Step selector read by run(): 0 to 5 pick a step, and any other value hides the container.
     */
    public final int action;
    public final ComboView view;

    public ComboAnimRunnable(ComboView view, int action) {
        this.action = action;
        this.view = view;
    }

    // 按 action 执行连击按钮的对应动画步骤
    @Override
    public final void run() {
        ComboView view = this.view;
        switch (action) {
            case 0:
                ComboViewBinding comboViewBinding = view.binding;
                // Each fade animator is stored in its view's tag before it starts, so the running
                // animation stays reachable from the view.
                ViewPropertyAnimator animate = ((ComboProgressView) comboViewBinding.progressView).animate();
                ViewPropertyAnimator alpha = animate.alpha(1.0f);
                alpha.setDuration(200L);
                ((ComboProgressView) comboViewBinding.progressView).setTag(alpha);
                alpha.start();
                ViewPropertyAnimator animate2 = ((ShapeView) comboViewBinding.shapeView).animate();
                ViewPropertyAnimator alpha2 = animate2.alpha(1.0f);
                alpha2.setDuration(200L);
                ((ShapeView) comboViewBinding.shapeView).setTag(alpha2);
                alpha2.start();
                ViewPropertyAnimator animate3 = ((ImageView) comboViewBinding.iconView).animate();
                ViewPropertyAnimator alpha3 = animate3.alpha(1.0f);
                alpha3.setDuration(200L);
                ((ImageView) comboViewBinding.iconView).setTag(alpha3);
                alpha3.start();
                // The finish runnable is posted with the same 200 ms as the fades, so it runs once
                // they end.
                view.handler.postDelayed(view.finishRunnable, 200L);
                return;
            case 1:
                ImageView imageView = (ImageView) view.binding.countIcon;
                // Visibility 0 is VISIBLE; the icon starts at zero scale and grows to full size
                // over 100 ms before the display is updated.
                imageView.setVisibility(0);
                imageView.setScaleX(0.0f);
                imageView.setScaleY(0.0f);
                ViewPropertyAnimator animate4 = imageView.animate();
                ViewPropertyAnimator scaleY = animate4.scaleX(1.0f).scaleY(1.0f);
                scaleY.setDuration(100L);
                imageView.setTag(scaleY);
                scaleY.start();
                view.updateDisplay();
                return;
            case 2:
                ComboViewBinding comboViewBinding2 = view.binding;
                // The icon and shape pulse for different lengths, 400 ms and 1000 ms, with
                // mirrored values: the icon goes 1 to 0.7 to 1, the shape 0.7 to 1 to 0.7.
                ComboView.pulseView((ImageView) comboViewBinding2.iconView, 400L, 1.0f, 0.7f, 1.0f);
                ComboView.pulseView((ShapeView) comboViewBinding2.shapeView, 1000L, 0.7f, 1.0f, 0.7f);
                return;
            case 3:
                // The send count is raised before the listener fires and before updateDisplay, so
                // the shown count already includes this send.
                view.sendTimes++;
                ComboListener seatTimeoutFragment = view.comboListener;
                // The listener is cast to GiftItemDelegate, so any other ComboListener
                // implementation would throw ClassCastException here.
                if (seatTimeoutFragment != null) {
                    Map emojiDigitIcons = GiftPanelFragment.emojiDigitIcons;
                    ((GiftItemDelegate) seatTimeoutFragment).fragment.sendGift();
                }
                view.updateDisplay();
                // Every counted send schedules the release runnable 200 ms later.
                view.handler.postDelayed(view.releaseRunnable, 200L);
                return;
            case 4:
                view.pressRunnable.run();
                return;
            case 5:
                Map mapHolder = ComboView.iconMap;
                view.reset();
                return;
            default:
                // Visibility 4 is INVISIBLE, so the container keeps its layout space while hidden.
                view.binding.container.setVisibility(4);
                return;
        }
    }
}
