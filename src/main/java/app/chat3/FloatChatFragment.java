package app.chat3;

import B0.N_2;
import B0.W_2;
import app.common.databinding.CardTabBinding;
import app.person.ui.DispatchCallback;
import app.startup.StartupTask;
import app.ui.animation.TouchListener;
import app.ui.sheet.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;

import java.util.WeakHashMap;

@Route(path = "/chat/float_chat")
public final class FloatChatFragment extends BaseFragment<Object> {
    public static final int FLAGS = 0;
    public final bb.j_2 chatFragment;
    public CardTabBinding viewBinding;

    public FloatChatFragment() {
        StartupTask task = new StartupTask(this, 25);
        chatFragment = new bb.j_2(task);
    }

    @Override
    public final float getDialogHeight() {
        Context ctx = getContext();
        // Takes 75% of the screen height, e.g. 2000 px gives 1500 passed to dpToPx; 450 is used
        // while detached from a context.
        return (float) ((ctx != null) ? dpToPx((float) ((double) ctx.getResources().getDisplayMetrics().heightPixels * 0.75)) : 450.0f);
    }

    @Override
    public final void initArguments(Bundle bundle) {
    }

    @Override
    public final void onStart() {
        Dialog dialog;
        Window window;
        super.onStart();
        // Started on each onStart and scoped to this fragment; onStop posts the matching hide
        // event.
        o4.k_2.n(E.g_2.h(this), null, new CoroutineActionLambda(2, null), 3);
        dialog = getDialog();
        // The dialog and its window can still be null at this point, so the decor listener is set
        // only when both exist.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DispatchCallback listener = new DispatchCallback(this, 3);
                WeakHashMap map = W_2.a;
                N_2.m(decorView, listener);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each onStop posts FloatChatShowEvent(false) so the floating chat is hidden while this
        // screen is stopped.
        o4.k_2.n(E.g_2.h(this), null, new StopFloatChatAction(2, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558515, container, false);
        FragmentContainerView containerView = (FragmentContainerView) A.d_2.n(2131362071, view);
        // The child container is required; the message names the missing resource.
        if (containerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362071)));
        }
        ShapeConstraintLayout layout = (ShapeConstraintLayout) view;
        viewBinding = new CardTabBinding(layout, containerView, layout, 1);
        switch (1) {
            default:
                return layout;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        ChatFragment fragment = (ChatFragment) chatFragment.getValue();
        Fragment fragment2 = fragmentManager.findFragmentById(2131362071);
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        // Any fragment already in the container is removed first, so a repeated bindViews leaves a
        // single chat fragment.
        if (fragment2 != null) {
            backStackRecord.f(fragment2);
        }
        backStackRecord.e(2131362071, fragment, null, 1);
        backStackRecord.l(true, true);
        CardTabBinding binding = viewBinding;
        // viewBinding is only set in onCreateView, so bindViews must run after it.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        View root;
        switch (binding.layoutType) {
            case 1:
                root = (ShapeConstraintLayout) binding.rootView;
                break;
            default:
                root = (ShapeConstraintLayout) binding.rootView;
                break;
        }
        root.setOnTouchListener(new TouchListener(this, 2));
    }
}
