/*
 * Focus listener that outlines the focused input row: kind 0 recolors the e-mail row's stroke, and
 * every other kind recolors the code row's. Gaining focus applies a color resource read from the
 * view's context, and losing focus sets the stroke color to 0.
 */
package app.login.page;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;

public final class StrokeFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginPageController controller;

    public StrokeFocusListener(LoginPageController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.kind;
        LoginPageController loginPageController = this.controller;
        switch (i) {
            case 0:
                ((ShapeLinearLayout) loginPageController.binding.emailRow).getShapeDrawableBuilder().setStrokeColor(hasFocus ? ContextCompat.getColor(v.getContext(), 2131099677) : 0).intoBackground();
                return;
            default:
                ((ShapeRelativeLayout) loginPageController.binding.codeRow).getShapeDrawableBuilder().setStrokeColor(hasFocus ? ContextCompat.getColor(v.getContext(), 2131099677) : 0).intoBackground();
                return;
        }
    }
}
