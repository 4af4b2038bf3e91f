/*
 * Inflates a two-button card, binds its positive gradient button and negative button into a
 * CardTabBinding, and wires their clicks once the view exists. onCreateView must run before
 * onViewCreated, because onViewCreated reads binding and throws if it is still unset.
 * readArguments and loadData are empty, so the card takes no input and fetches nothing.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.feed.ViewActionHandler;

import base.BaseFragment;

import binding.CardTabBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.ClickDispatcher;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import live.room.ui.ViewHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmDialogFragment extends BaseFragment<Object> {

    public static final int initialIndex = 0;
    public CardTabBinding binding;
    public Function0 onConfirm;

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required child is looked up by ID. A missing one fails at once with the resource
        // name in the message, instead of causing a null dereference later.
        View inflate = layoutInflater.inflate(2131558495, viewGroup, false);
        int cancelButtonId = 2131361955;
        PositiveGradientButton cancel = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, cancelButtonId);
        if (cancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(cancelButtonId)));
        }
        int backId = 2131361965;
        NegativeButton backButton = (NegativeButton) ViewBindings.findChildViewById(inflate, backId);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(backId)));
        }
        // The inflated root is itself the ShapeLinearLayout, so this cast holds only while the
        // layout keeps that type as its root.
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) inflate;
        // The trailing 4 is passed through to CardTabBinding. GiftListFragment builds the same
        // binding class with 3 over different child views.
        CardTabBinding cardTabBinding = new CardTabBinding(shapeLinearLayout, cancel, backButton, 4);
        this.binding = cardTabBinding;
        return cardTabBinding.getRoot();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onViewCreated() {
        // binding is re-read and checked before each use, as a Kotlin lateinit would be, so
        // calling this before onCreateView fails loudly.
        CardTabBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PositiveGradientButton firstView = (PositiveGradientButton) binding.firstView;
        int id = 13;
        // The positive button gets a plain ClickDispatcher tagged 13 with this fragment as
        // receiver. The negative button below goes through ViewHelper's throttled listener with a
        // ViewActionHandler tagged 3.
        firstView.setOnClickListener(new ClickDispatcher(this, id));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        id = 3;
        ViewHelper.setThrottledClickListener((NegativeButton) binding.secondView, new ViewActionHandler(this, id));
    }
}
