/*
 * Shows a fixed layout as a dialog that neither the back key nor an outside tap can dismiss, and
 * that leaves the screen behind it undimmed. createView inflates the layout, bindListeners turns
 * off both cancel paths, and onStart sets the window's dim to zero once the dialog window exists.
 * No arguments or data are read.
 */
package com.app.global;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cb.components.shape.layout.ShapeFrameLayout;

import base.BaseFragment;

public final class NoDimDialogFragment extends BaseFragment<Object> {

    public NoDimDialogFragment() {
    }

    @Override
    public final void readArguments(Bundle bundle) {
    }

    @Override
    public final float getHeightRatio() {
        return -2.0F;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null result from inflation throws with the message rootView; the inflated root must be
        // a ShapeFrameLayout or the cast fails.
        View inflate = layoutInflater.inflate(2131558511, viewGroup, false);
        if (inflate != null) {
            ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) inflate;
            return (View) shapeFrameLayout;
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindListeners() {
        // With both cancel paths off, the dialog can only be dismissed from code.
        this.setBackCancelable(false);
        this.setOutsideCancelable(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is read after super.onStart, when the dialog exists. setAttributes writes the
        // changed params back; without it the zero dim would not be applied to the window.
        Dialog dialog = this.getDialog();
        Window window = null;
        Window window2 = dialog != null ? dialog.getWindow() :  window;
        WindowManager.LayoutParams layoutParams = window2 != null ? window2.getAttributes() :  null;
        if (layoutParams != null) {
            layoutParams.dimAmount = 0.0F;
        }

        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }

    }
}
