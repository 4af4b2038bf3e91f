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
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final PositiveGradientButton positiveButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CBTextView titleText;

    @NonNull
    public final CBTextView subtitleText;

    @NonNull
    public final TextView labelText;

    /**
     * Arguments follow this order, not the field order. The two ImageViews, two RecyclerViews and
     * two CBTextViews share types, so swapping any pair still compiles and binds the wrong view.
     */
    public RecyclerLayoutBinding(@NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull PositiveGradientButton positiveGradientButton, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView2, @NonNull StateLayout stateLayout, @NonNull CBTextView titleText, @NonNull CBTextView subtitleText, @NonNull TextView textView) {
        this.rootView = shapeLinearLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.positiveButton = positiveGradientButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.secondRecyclerView = recyclerView2;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
