package app.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysaro.live.view.ThrowIconView;

import org.libpag.PAGView;

/** Binding of the plane gift banner (a container flying across, its PAG plane, the thrown gift icons and the text). */
public final class PlaneFanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final PAGView pagView;
    public final ThrowIconView iconView;
    public final TextView giftText;

    public PlaneFanBinding(ConstraintLayout root, ConstraintLayout container, PAGView pagView, ThrowIconView iconView, TextView giftText) {
        this.root = root;
        this.container = container;
        this.pagView = pagView;
        this.iconView = iconView;
        this.giftText = giftText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
