/*
 * Hosts a ChatFragment inside a floating, dialog-style fragment routed at "/chat/float_chat".
 * onCreateView inflates a layout whose one required child is a FragmentContainerView. bindViews
 * puts the lazily created ChatFragment into that container and sets a touch listener on the root.
 * onStart launches a coroutine in the lifecycle scope and installs a window-insets listener on the
 * dialog's decor view. onStop launches StopFloatChatAction, which posts FloatChatShowEvent(false).
 * The dialog height is derived from three quarters of the screen height.
 */
package app.chat3;

import binding.CardTabBinding;
import app.person.ui.DispatchCallback;
import app.startup.StartupTask;
import app.ui.animation.TouchListener;
import base.BaseFragment;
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

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/chat/float_chat")
public final class FloatChatFragment extends BaseFragment<Object> {
    public static final int FLAGS = 0;
    /**
     * Built from StartupTask with kind 25 and first resolved in bindViews, so the same
     * ChatFragment instance is reused by later calls.
     */
    public final Lazy chatFragment;
    public CardTabBinding viewBinding;

    public FloatChatFragment() {
        StartupTask task = new StartupTask(this, 25);
        chatFragment = LazyKt.lazy(task);
    }

    @Override
    public final float getDialogHeight() {
        // getContext is null while the fragment is detached, and a fixed 450 is returned then.
        Context ctx = getContext();
        // For example, a 2000 px tall screen gives 1500.0, which goes through dpToPx before the
        // result is returned.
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
        // The coroutine is tied to lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventDispatchCoroutine(2, null));
        dialog = getDialog();
        // With no dialog or no window, as when the fragment is not shown as a dialog, no insets
        // listener is installed.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DispatchCallback listener = new DispatchCallback(this, 3);
                ViewCompat.setOnApplyWindowInsetsListener(decorView, listener);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Launched after super.onStop, while lifecycleScope is still active.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopFloatChatAction(2, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558515, container, false);
        // The container is the only child this layout must contain.
        FragmentContainerView containerView = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131362071);
        if (containerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362071)));
        }
        ShapeConstraintLayout layout = (ShapeConstraintLayout) view;
        // The root layout fills both layout slots of the binding, and layoutType 1 is set.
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
        // A fragment already in the container is removed in the same transaction, so the container
        // holds only the ChatFragment afterwards.
        Fragment fragment2 = fragmentManager.findFragmentById(2131362071);
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        if (fragment2 != null) {
            backStackRecord.remove(fragment2);
        }
        backStackRecord.add(2131362071, fragment, null);
        // The commit is allowed even after state is saved, but the change can then be lost if the
        // state is restored.
        backStackRecord.commitAllowingStateLoss();
        CardTabBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        View root;
        // Both branches return the same root view.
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
