/*
 * Full-screen popup shown after a first recharge. setupView makes it non-cancellable, records a
 * show event, wires the close button and the animated recharge button to PopupClickAction,
 * launches RechargeSuccessCoroutine, and pops the avatar in with a three-step scale animation
 * while SdkUtils.loadInto fills it from avatarUrl. openTime is captured when the fragment object
 * is built and read by PopupClickAction to report how long the popup stayed open.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.AnimatorEndListener;
import live.room.ui.ViewHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.DimensionUtils;
import base.BaseFragment;
import app.events.SdkUtils;
import app.glide.BitmapConfig;
import app.glide.ImageTransform;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.global.view.CBTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.upload.RoomService;

import org.libpag.PAGView;

import app.dynamic.details.DynamicLazyProvider;

import app.queue.CoroutineActionLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RechargeSuccessFragment extends BaseFragment<Object> {

	/**
	 * Avatar address supplied by DynamicLazyProvider, resolved on first use in setupView.
	 */
	public final Lazy avatarUrl = LazyKt.lazy(new DynamicLazyProvider(this, 20));
	public final RoomService tracker = new RoomService();

	public bindings.BeautyBinding binding;
	/**
	 * Set at construction, not when the view appears, so the reported duration includes any time
	 * before display.
	 */
	public final long openTime = System.currentTimeMillis();


	@Override
	public final void initBundle(Bundle bundle) {
	}

	@Override
	public final float getWidthRatio() {
		return -1.0f;
	}

	@Override
	public final float getHeightRatio() {
		return -1.0f;
	}

	/**
	 * Throws an uninitialized-property error if read before onCreateView stores the binding.
	 */
	public final bindings.BeautyBinding getBinding() {
		bindings.BeautyBinding beautyBinding = this.binding;
		if (beautyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
		return beautyBinding;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup  container) {
        View view = inflater.inflate(2131558514, container, false);
        // id follows each lookup so the error names the first required child that is missing.
        int id = 2131362396;
        ImageView viewById = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
        if (viewById != null) {
            id = 2131362462;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362462);
            if (imageView != null) {
                id = 2131362729;
                PAGView pagView1 = (PAGView) ViewBindings.findChildViewById(view, 2131362729);
                if (pagView1 != null) {
                    id = 2131362730;
                    PAGView pagView2 = (PAGView) ViewBindings.findChildViewById(view, 2131362730);
                    if (pagView2 != null) {
                        id = 2131363301;
                        CBTextView textView = (CBTextView) ViewBindings.findChildViewById(view, 2131363301);
                        if (textView != null) {
                            bindings.BeautyBinding beautyBinding = new bindings.BeautyBinding((ConstraintLayout) view, viewById, imageView, pagView1, pagView2, textView, 10);
                            this.binding = beautyBinding;
                            return beautyBinding.getRoot();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

	@Override
	public final void initView() {
	}

	@Override
	public final void setupView() {
		// Both cancel paths are turned off, so the popup closes only through its own buttons or
		// code.
		setSheetCancelable(false);
		setCanceledOnTouchOutside(false);

		TDAnalytics.track("first_recharge_success_popup_show");

		// A Firebase failure is caught and printed so setup continues.
		try {
			FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
			if (firebaseAnalytics != null) {
				firebaseAnalytics.logEvent("first_recharge_success_popup_show", null);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

        View view = (ImageView) getBinding().closeButton;
		Function1 listener = new PopupClickAction(this, 0);
		ViewHelper.setThrottledClickListener(view, listener);

        // The recharge button plays anim/first_recharge_btn.pag; its click handler is attached at
        // the end.
        CoroutineActionLambda.loadPag(
                (PAGView) getBinding().rechargeButton,
                "anim/first_recharge_btn.pag",
                true
        );

		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RechargeSuccessCoroutine(this, null));

		AnimatorSet animatorSet = new AnimatorSet();

		// Avatar scale runs 0 to 1.1 over 350 ms, then to 0.9 and back to 1.0 over 100 ms each,
		// 550 ms in all.
		Animator[] animationScale = new Animator[]{
				ViewHelper.playScaleAnimation(
                        (ImageView) getBinding().avatar,
                        350L,
                        0.0f,
                        1.1f
                ),
                ViewHelper.playScaleAnimation(
                        (ImageView) getBinding().avatar,
                        100L,
                        0.9f
                ),
                ViewHelper.playScaleAnimation(
                        (ImageView) getBinding().avatar,
                        100L,
                        1.0f
                )
        };
        animatorSet.playSequentially(animationScale);

		ImageView imageView = (ImageView) getBinding().avatar;
		// Scale is zeroed before start so the avatar stays hidden until the first step grows it.
		imageView.setScaleX(0.0f);
        imageView.setScaleY(0.0f);

		// AnimatorEndListener in mode 2 runs when the whole sequence ends.
		animatorSet.addListener(new AnimatorEndListener(this, 2));
		animatorSet.start();

        // The avatar image is requested while the scale animation runs, as an ARGB_8888 bitmap.
        SdkUtils.loadInto(
                (ImageView) getBinding().avatar,
                (String) avatarUrl.getValue(),
                null,
                false,
                ImageTransform.DEFAULT,
                0.0F,
                null,
                null,
                BitmapConfig.ARGB_8888,
                750
        );

		// Id 1 makes a tap on the recharge button follow the send gift path in PopupClickAction.
		Function1 listener2 = new PopupClickAction(this, 1);
		ViewHelper.setThrottledClickListener(
                (PAGView) getBinding().rechargeButton,
                listener2
        );
	}
}
