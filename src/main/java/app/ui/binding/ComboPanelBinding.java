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
    public final FrameLayout frameContainer;

    @NonNull
    public final View spaceView;

    @NonNull
    public final ComboView comboView;

    @NonNull
    public final ShapeConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final GridViewPager gridViewPager;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ShapeFrameLayout shapeFrameLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    /**
     * Arguments must follow this order. The two LinearLayouts and two TextViews share a type, and
     * spaceView is a plain View that accepts any view. A swap in any of these still compiles and
     * binds the wrong widget.
     */
    public ComboPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull View spaceView, @NonNull ComboView comboView, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull GridViewPager gridViewPager, @NonNull ImageView imageView, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull MagicIndicator magicIndicator, @NonNull ShapeFrameLayout shapeFrameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        this.spaceView = spaceView;
        this.comboView = comboView;
        this.contentLayout = shapeConstraintLayout;
        this.firstLinearLayout = linearLayout;
        this.secondLinearLayout = linearLayout2;
        this.gridViewPager = gridViewPager;
        this.imageView = imageView;
        this.shapeLinearLayout = shapeLinearLayout;
        this.indicator = magicIndicator;
        this.shapeFrameLayout = shapeFrameLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
