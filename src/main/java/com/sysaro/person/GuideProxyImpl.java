/*
 * Registered with ARouter at /person/guide, this provides a reward-guide popup. createRewardGuide
 * inflates a layout and checks that four children exist. It sets the bubble text through
 * ReflectionCompat, then measures the content with no size limit. The popup is sized to that
 * measurement plus fixed dp margins and is shown at once below the given layout. The returned
 * popup is already visible, so the caller must dismiss it.
 */
package com.sysaro.person;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.route.provider.IRewardGuideHelper;
import com.cb.global.view.CBTextView;

import app.compat.ReflectionCompat;

import util.DimensionUtils;


@Route(path = "/person/guide")
public final class GuideProxyImpl implements IRewardGuideHelper {
    /**
     * Called by the router when the provider is created; nothing needs setting up here.
     */
    @Override
    public final void init(Context context) {
    }

    @Override
    public final PopupWindow createRewardGuide(ConstraintLayout constraintLayout) {
        // Inflated with no parent, so the root gets no layout params from a container; they are
        // assigned explicitly further down.
        View inflate = LayoutInflater.from(constraintLayout.getContext()).inflate(2131558741, null, false);
        int i = 2131362501;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362501)) != null) {
            if (ViewBindings.findChildViewById(inflate, 2131362536) != null) {
                if (((CBTextView) ViewBindings.findChildViewById(inflate, 2131362893)) != null) {
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131363106);
                    if (shapeTextView != null) {
                        // The inflated root must be a LinearLayout; any other root type fails here
                        // with a ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        ReflectionCompat.setRewardBubbleText(shapeTextView);
                        PopupWindow popupWindow = new PopupWindow(constraintLayout.getContext());
                        linearLayout.setBackgroundDrawable(null);
                        // Not touchable and not focusable, so taps and key events pass through to
                        // the window underneath while the guide is showing.
                        popupWindow.setTouchable(false);
                        popupWindow.setFocusable(false);
                        popupWindow.setOutsideTouchable(true);
                        // -2 is WRAP_CONTENT for both width and height.
                        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                        // Mode 0 is MeasureSpec.UNSPECIFIED, so the content reports its natural
                        // size; the popup needs this before it is shown.
                        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                        // Adds 20dp of width and 4dp of height to the measured content, giving the
                        // bubble some slack around its text.
                        popupWindow.setWidth(linearLayout.getMeasuredWidth() + DimensionUtils.dpToPx(20, constraintLayout.getContext()));
                        popupWindow.setHeight(linearLayout.getMeasuredHeight() + DimensionUtils.dpToPx(4, constraintLayout.getContext()));
                        popupWindow.setContentView(linearLayout);
                        // ColorDrawable(0) is fully transparent, so only the content's own
                        // background is drawn.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        // The x offset of minus half the measured width shifts the popup left of
                        // the anchor's left edge; for example, 180px-wide content is offset by
                        // -90px.
                        popupWindow.showAsDropDown(constraintLayout, (-linearLayout.getMeasuredWidth()) / 2, 0);
                        return popupWindow;
                    }
                    i = 2131363106;
                } else {
                    i = 2131362893;
                }
            } else {
                i = 2131362536;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
