package app.beauty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.feed.ViewActionHandler;

import base.BaseSheet;

import cardbinding.CardTabBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.ClickDispatcher;
import com.cb.global.view.NegativeButton;
import com.cb.global.view.PositiveGradientButton;

import live.room.ui.ViewHelper;

import views.ViewFinder;

public final class ConfirmDialogFragment extends BaseSheet {

    public static final int initialIndex = 0;
    public CardTabBinding binding;
    public nb.a_2 onConfirm;

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558495, viewGroup, false);
        int cancelButtonId = 2131361955;
        PositiveGradientButton cancel = (PositiveGradientButton) ViewFinder.findChildViewById(cancelButtonId, inflate);
        if (cancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(cancelButtonId)));
        }
        int backId = 2131361965;
        NegativeButton backButton = (NegativeButton) ViewFinder.findChildViewById(backId, inflate);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(backId)));
        }
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) inflate;
        CardTabBinding cardTabBinding = new CardTabBinding(shapeLinearLayout, cancel, backButton, 4);
        this.binding = cardTabBinding;
        return cardTabBinding.getRoot();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onViewCreated() {
        CardTabBinding binding = this.binding;
        if (binding == null) {
            cb.s_2.D("binding");
            throw null;
        }
        PositiveGradientButton firstView = (PositiveGradientButton) binding.firstView;
        int id = 13;
        firstView.setOnClickListener(new ClickDispatcher(this, id));
        binding = this.binding;
        if (binding == null) {
            cb.s_2.D("binding");
            throw null;
        }
        id = 3;
        ViewHelper.setThrottledClickListener((NegativeButton) binding.secondView, new ViewActionHandler(this, id));
    }
}
