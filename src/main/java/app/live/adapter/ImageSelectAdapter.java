/*
 * Presents selectable images, each a ShapeableImageView above a label, with at most one item
 * marked as selected. The selection is held in selected and compared by reference during binding,
 * and setData clears it whenever a new list arrives. roundedCorners switches every item between a
 * square, borderless look and a 16 dp rounded look in which the selected item also gets a 1 dp
 * stroke in the primary color. Both fields are read only at bind time, so changes show only after
 * the items are bound again.
 */
package app.live.adapter;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.AvatarTextBinding;

import api.Meter;



import util.DimensionUtils;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import androidx.viewbinding.ViewBinding;

public final class ImageSelectAdapter extends BaseBindingAdapter {
    /**
     * Matched by identity, so an equal but distinct Meter instance is not drawn as selected; null
     * means nothing is selected.
     */
    public Meter selected;
    public boolean roundedCorners;

    public ImageSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558755, viewGroup, false);
        // id tracks the child currently being looked up, so the exception names the view that was
        // missing.
        int id = 2131362324;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362324);
        if (avatarImage != null) {
            id = 2131363075;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363075);
            if (nameText != null) {
                return new BindingItemViewHolder(new AvatarTextBinding((LinearLayout) view, avatarImage, nameText));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setData(List list) {
        // Cleared before the base class stores the new list, so a Meter from the old list does not
        // stay marked as selected.
        this.selected = null;
        super.setData(list);
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        AvatarTextBinding avatarTextBinding = (AvatarTextBinding) viewBinding;
        Meter meter = (Meter) obj;
        // getMode is passed to setImageResource, so it must be a drawable resource ID.
        avatarTextBinding.avatarImage.setImageResource(meter.getMode());
        avatarTextBinding.nameText.setText(meter.getCount());
        // Reference equality: when selected is null no item matches, and if a list holds the same
        // instance twice, both copies are highlighted.
        boolean isSelected = this.selected == meter;
        // The root's selected state is written on every bind, so a recycled row drops a previous
        // selection.
        avatarTextBinding.rootView.setSelected(isSelected);
        boolean rounded = this.roundedCorners;
        ShapeableImageView shapeableImageView = avatarTextBinding.avatarImage;
        // Each branch rebuilds the whole shape and stroke because a recycled holder may still
        // carry the look from the other mode.
        if (!rounded) {
            shapeableImageView.setStrokeColor(null);
            shapeableImageView.setStrokeWidth(0.0f);
            CornerTreatment treatment1 = new CornerTreatment();
            CornerTreatment treatment2 = new CornerTreatment();
            CornerTreatment treatment3 = new CornerTreatment();
            CornerTreatment treatment4 = new CornerTreatment();
            CornerSize size1 = new AbsoluteCornerSize(0.0f);
            CornerSize size2 = new AbsoluteCornerSize(0.0f);
            CornerSize size3 = new AbsoluteCornerSize(0.0f);
            CornerSize size4 = new AbsoluteCornerSize(0.0f);
            EdgeTreatment edge1 = new EdgeTreatment();
            EdgeTreatment edge2 = new EdgeTreatment();
            EdgeTreatment edge3 = new EdgeTreatment();
            EdgeTreatment edge4 = new EdgeTreatment();
            // All four corner sizes are 0, so the image renders as a plain rectangle; the default
            // corner and edge treatments are passed explicitly.
            ShapeAppearanceModel shapeModel = new ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(treatment1)
                    .setTopRightCorner(treatment2)
                    .setBottomRightCorner(treatment3)
                    .setBottomLeftCorner(treatment4)
                    .setTopLeftCornerSize(size1)
                    .setTopRightCornerSize(size2)
                    .setBottomRightCornerSize(size3)
                    .setBottomLeftCornerSize(size4)
                    .setTopEdge(edge1)
                    .setRightEdge(edge2)
                    .setBottomEdge(edge3)
                    .setLeftEdge(edge4)
                    .build();
            shapeableImageView.setShapeAppearanceModel(shapeModel);
        } else {
            CornerTreatment treatment5 = new CornerTreatment();
            CornerTreatment treatment6 = new CornerTreatment();
            CornerTreatment treatment7 = new CornerTreatment();
            CornerTreatment treatment8 = new CornerTreatment();
            EdgeTreatment edge5 = new EdgeTreatment();
            EdgeTreatment edge6 = new EdgeTreatment();
            EdgeTreatment edge7 = new EdgeTreatment();
            EdgeTreatment edge8 = new EdgeTreatment();
            // The radius is converted from the label's context, which belongs to the same row, and
            // is applied to all four corners.
            float cornerRadius = DimensionUtils.dpToPx(avatarTextBinding.nameText.getContext(), 16.0f);
            CornerSize size5 = new AbsoluteCornerSize(cornerRadius);
            CornerSize size6 = new AbsoluteCornerSize(cornerRadius);
            CornerSize size7 = new AbsoluteCornerSize(cornerRadius);
            CornerSize size8 = new AbsoluteCornerSize(cornerRadius);
            ShapeAppearanceModel shapeModel2 = new ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(treatment5)
                    .setTopRightCorner(treatment6)
                    .setBottomRightCorner(treatment7)
                    .setBottomLeftCorner(treatment8)
                    .setTopLeftCornerSize(size5)
                    .setTopRightCornerSize(size6)
                    .setBottomRightCornerSize(size7)
                    .setBottomLeftCornerSize(size8)
                    .setTopEdge(edge5)
                    .setRightEdge(edge6)
                    .setBottomEdge(edge7)
                    .setLeftEdge(edge8)
                    .build();
            shapeableImageView.setShapeAppearanceModel(shapeModel2);
            // The width defaults to 0, so unselected items draw no border; a selected item gets a
            // 1 dp stroke in primaryColor.
            float strokeWidth = 0.0f;
            if (isSelected) {
                shapeableImageView.setStrokeColor(ColorStateList.valueOf(avatarTextBinding.nameText.getResources().getColor(R.color.primaryColor)));
                strokeWidth = DimensionUtils.dpToPx(avatarTextBinding.nameText.getContext(), 1.0f);
            } else {
                shapeableImageView.setStrokeColor(null);
            }
            shapeableImageView.setStrokeWidth(strokeWidth);
        }
    }
}
