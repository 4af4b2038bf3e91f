/*
 * Binding holder that keeps eleven view references under a ShapeLinearLayout root: two icons, a
 * submit button, two RecyclerViews, a refresh layout, a state layout, two CBTextViews and a price
 * TextView. Every field is final and assigned once by the constructor, which does no null checks.
 * getRoot hands back the shaped root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.StateLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the views of one layout; getRoot() returns the ShapeLinearLayout root.
 */
public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final PositiveGradientButton submitButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CBTextView titleText;

    @NonNull
    public final CBTextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * Same-typed parameters are told apart only by position: the first ImageView becomes backIcon
     * and the second moreIcon. The first RecyclerView becomes list and the one after the refresh
     * layout becomes gridList. The first CBTextView becomes titleText and the second subtitleText.
     * Swapped arguments would compile and silently mislabel the views.
     */
    public RecyclerLayoutBinding(@NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull PositiveGradientButton positiveGradientButton, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView2, @NonNull StateLayout stateLayout, @NonNull CBTextView titleText, @NonNull CBTextView subtitleText, @NonNull TextView textView) {
        this.rootView = shapeLinearLayout;
        this.backIcon = imageView;
        this.moreIcon = imageView2;
        this.submitButton = positiveGradientButton;
        this.list = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.gridList = recyclerView2;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
