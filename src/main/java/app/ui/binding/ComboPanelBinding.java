/*
 * Binding holder that keeps fifteen view references of one panel layout: the root
 * ConstraintLayout, a combo view, shaped containers, two linear panels, a grid pager with a
 * MagicIndicator, an image, two text views and a ViewSwitcher. The constructor stores each
 * argument in its final field without checking it, so the @NonNull annotations bind the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.recycler.GridViewPager;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.sysaro.product.view.ComboView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the views of one layout; getRoot() returns the ConstraintLayout root.
 */
public final class ComboPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final View divider;

    @NonNull
    public final ComboView comboView;

    @NonNull
    public final ShapeConstraintLayout shapeContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final GridViewPager gridPager;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ShapeLinearLayout shapePanel;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ShapeFrameLayout framePanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ViewSwitcher switcher;

    /**
     * Several parameters share a type: two LinearLayouts and two TextViews. If a caller swaps
     * them, the code still compiles but mislabels the views, so the argument order is the
     * contract.
     */
    public ComboPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull View spaceView, @NonNull ComboView comboView, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull GridViewPager gridViewPager, @NonNull ImageView imageView, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull MagicIndicator magicIndicator, @NonNull ShapeFrameLayout shapeFrameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = constraintLayout;
        this.overlay = frameLayout;
        // The parameter spaceView is stored as divider; it is typed View, so any view subclass is
        // accepted.
        this.divider = spaceView;
        this.comboView = comboView;
        this.shapeContainer = shapeConstraintLayout;
        // The first LinearLayout becomes leftPanel and the second becomes rightPanel.
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.gridPager = gridViewPager;
        this.image = imageView;
        this.shapePanel = shapeLinearLayout;
        this.indicator = magicIndicator;
        this.framePanel = shapeFrameLayout;
        // The first TextView becomes titleText and the second becomes descText.
        this.titleText = textView;
        this.descText = textView2;
        this.switcher = viewSwitcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
