/*
 * Shows one of two notice layouts, each with an icon, a title, a hint and a confirm button, chosen
 * by the "blockMe" argument. The constructor sets up a lazy flag that reads the arguments the
 * first time onViewCreated asks for it. onCreateView must run before onViewCreated, since the text
 * and icon are written through the binding it creates.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;

import base.BaseFragment;

import bindings.BeautyBinding;

import app.home.ActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BlockedSheet extends BaseFragment<Object> {
    public static final int STABILITY = 0;
    public BeautyBinding binding;
    public Function0 blockCheck;
    public final Lazy isBlocked;

    public BlockedSheet() {
        BlockedFlagLambda blockedFlagLambda = new BlockedFlagLambda(this);
        // The argument is read once on first use and cached, so arguments changed after that are
        // not picked up.
        this.isBlocked = LazyKt.lazy(blockedFlagLambda);
    }

    @Override
    public final void initData(Bundle bundle) {
    }

    @Override
    public final float getHeightRatio() {
        return -1.0f;
    }

    public final BeautyBinding getBinding() {
        BeautyBinding beautyBinding = this.binding;
        if (beautyBinding != null) {
            return beautyBinding;
        }
        // Throws when read before onCreateView has built the binding; the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.v_beauty, viewGroup, false);
        // i is moved to each id before its lookup, so the exception names the first of the five
        // views not found, e.g. R.id.iv_icon when the button and top layout exist but the icon
        // does not.
        int i = R.id.btnConfirm;
        PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
        if (positiveGradientButton != null) {
            i = R.id.imgTop;
            ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.imgTop);
            if (shapeConstraintLayout != null) {
                i = R.id.iv_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                if (imageView != null) {
                    i = R.id.tvAttributeValue1;
                    CBTextView cBTextView = (CBTextView) ViewBindings.findChildViewById(inflate, R.id.tvAttributeValue1);
                    if (cBTextView != null) {
                        i = R.id.tvAttributeValue2;
                        CBTextView cBTextView2 = (CBTextView) ViewBindings.findChildViewById(inflate, R.id.tvAttributeValue2);
                        if (cBTextView2 != null) {
                            this.binding = new BeautyBinding((ConstraintLayout) inflate, positiveGradientButton, shapeConstraintLayout, imageView, cBTextView, cBTextView2, 0);
                            return getBinding().getRoot();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onViewCreated() {
        // When true, it sets the warning title, the ic_nav_mode_live icon and the being-blocked
        // hint; when false or there are no arguments, it sets the ic_bell icon and the
        // blocked-profile title and hint.
        if (((Boolean) this.isBlocked.getValue()).booleanValue()) {
            ViewHelper.setLocalizedText((CBTextView) getBinding().titleView, "warning");
            ((ImageView) getBinding().iconView).setImageResource(R.drawable.ic_nav_mode_live);
            ViewHelper.setLocalizedText((CBTextView) getBinding().hintView, "being_blocked_enter_room_hint");
        } else {
            ((ImageView) getBinding().iconView).setImageResource(R.drawable.ic_bell);
            ViewHelper.setLocalizedText((CBTextView) getBinding().titleView, "blocked_operator_profile_hint_title");
            ViewHelper.setLocalizedText((CBTextView) getBinding().hintView, "blocked_operator_not_visibla_hint_text");
        }
        // In both cases the confirm button is wired to ActionHandler with code 13 and this sheet.
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().actionButton, new ActionHandler(this, 13));
    }
}
