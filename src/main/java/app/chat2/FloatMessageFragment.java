/*
 * Hosts the conversation list inside a floating panel. createContentView inflates the panel,
 * checks for its close button, fragment container and title, and stores the binding. initViews
 * then places a new ConversationFragment, given the argument float=1, into the container and wires
 * the close button, so createContentView must run before initViews.
 */
package app.chat2;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;

import app.home.ActionHandler;

import layouts.AvatarBinding;

import base.BaseFragment;
import androidx.viewbinding.ViewBindings;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/chat/FloatMessageFragment")
public final class FloatMessageFragment extends BaseFragment<Object> {
    /**
     * Set only by createContentView; initViews throws if it is still null.
     */
    public AvatarBinding viewBinding;

    @Override
    public final void initArguments(Bundle bundle) {
    }

    /**
     * A 2400 px tall screen gives 1800 before convertHeight; 450 is returned when the fragment has
     * no context.
     */
    @Override
    public final float getContentHeight() {
        Context context = getContext();
        // Three quarters of the screen height, or a fixed height without a context
        return context != null ? convertHeight((float) (context.getResources().getDisplayMetrics().heightPixels * 0.75)) : 450.0F;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // i holds the id being checked so the exception names the first missing child; the root is
        // cast to ShapeConstraintLayout and returned.
        View view = getLayoutInflater().inflate(2131558516, container, false);
        int i = 2131362046;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, 2131362046);
        if (ivClose != null) {
            i = 2131362071;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131362071);
            if (fragmentContainer != null) {
                i = 2131363106;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131363106);
                if (tvTitle != null) {
                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                    AvatarBinding avatarBinding = new AvatarBinding(shapeConstraintLayout, ivClose, fragmentContainer, tvTitle, 0);
                    this.viewBinding = avatarBinding;
                    ShapeConstraintLayout toReturn = shapeConstraintLayout;
                    return toReturn;
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // A fresh child fragment on each call, with float=1 stored as an Integer in its arguments
        // bundle.
        Fragment fragment = new ConversationFragment();
        Integer isFloat = 1;
        fragment.setArguments(BundleKt.bundleOf(new Pair("float", isFloat)));
        // Replace whatever sits in the container with the conversation list
        FragmentManager fm = getChildFragmentManager();
        // Any fragment already in the container is removed in the same transaction, so the
        // container ends with just the new one.
        Fragment existingFragment = fm.findFragmentById(2131362071);
        FragmentTransaction ft = fm.beginTransaction();
        if (existingFragment != null) {
            ft.remove(existingFragment);
        }
        ft.add(2131362071, fragment, null);
        // commitAllowingStateLoss does not throw if the host's state was already saved, but the
        // change can then be lost on restore.
        ft.commitAllowingStateLoss();
        AvatarBinding binding = this.viewBinding;
        // Throws UninitializedPropertyAccessException naming viewBinding when createContentView
        // has not run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ImageView onActionHandler = (ImageView) binding.closeView;
        ActionHandler handler = new ActionHandler(this, 25);
        ViewHelper.setThrottledClickListener(onActionHandler, handler);
    }
}
