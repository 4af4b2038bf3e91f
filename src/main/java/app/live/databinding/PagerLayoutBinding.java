/*
 * Lets one class bind two layouts that share a ShapeConstraintLayout root; each constructor fills
 * the same fields from different view types. Nothing records which constructor ran. Code that
 * casts a field must know which layout the binding was built for, or test the field with
 * instanceof.
 */
package app.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.cb.components.shape.view.ShapeImageView;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

import binding.CardTabBinding;
import androidx.viewbinding.ViewBinding;

public final class PagerLayoutBinding implements ViewBinding {
    public final ShapeConstraintLayout rootLayout;
    public final View contentView;
    public final ImageView headerView;
    public final View frameView;
    public final View shapeView;
    /**
     * An Object because it holds a ShapeImageView from the first constructor and a nested
     * CardTabBinding from the second.
     */
    public final Object titleText;
    public final View secondaryView;
    public final View tertiaryView;
    public final View footerView;
    public final TextView labelText;
    /**
     * A ViewPager2 from the first constructor but a plain TextView from the second, so pager calls
     * need a type check first.
     */
    public final View pagerView;

    public PagerLayoutBinding(ShapeConstraintLayout rootLayout, LinearLayout contentView, ImageView headerView,
            ImageView frameView, ShapeImageView shapeView, ShapeImageView titleText, LinearLayout secondaryView,
            LinearLayout tertiaryView, CBTextView footerView, CBTextView labelText, ViewPager2 pagerView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.headerView = headerView;
        this.frameView = frameView;
        this.shapeView = shapeView;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.footerView = footerView;
        this.labelText = labelText;
        this.pagerView = pagerView;
    }

    @Override
    public final View getRoot() {
        // Both constructors store their first argument here, so getRoot gives the same kind of
        // root for either layout.
        return this.rootLayout;
    }

    /**
     * Argument order differs from the first constructor: headerView is sixth here and third there.
     * A call cannot be moved from one constructor to the other by changing argument types alone.
     */
    public PagerLayoutBinding(ShapeConstraintLayout rootLayout, CBButton contentView, EditText secondaryView,
            EditText tertiaryView, ShapeFrameLayout frameView, ImageView headerView, ShapeLinearLayout shapeView,
            CardTabBinding titleText, ShapeRelativeLayout footerView, TextView labelText, TextView pagerView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.frameView = frameView;
        this.headerView = headerView;
        this.shapeView = shapeView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.labelText = labelText;
        this.pagerView = pagerView;
    }
}
