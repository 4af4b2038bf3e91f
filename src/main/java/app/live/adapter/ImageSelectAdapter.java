package app.live.adapter;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.AvatarTextBinding;

import api.Meter;

import shape.CornerSize;
import shape.CornerTreatment;
import shape.InsetsControllerBase;
import shape.ShapeModel;

import views.ViewFinder;

import dimens.DimensionUtils;

import binding.ViewBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * Shows Meter items with at most one selected. Selection is compared by reference.
 */
public final class ImageSelectAdapter extends BaseBindingAdapter {
    public Meter selected;
    public boolean roundedCorners;

    public ImageSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558755, viewGroup, false);
        int id = 2131362324;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewFinder.findChildViewById(2131362324, view);
        if (avatarImage != null) {
            id = 2131363075;
            TextView nameText = (TextView) ViewFinder.findChildViewById(2131363075, view);
            if (nameText != null) {
                return new BindingItemViewHolder(new AvatarTextBinding((LinearLayout) view, avatarImage, nameText));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setData(List list) {
        // The selection is cleared before new data arrives, because an object from the old list
        // would never match a row of the new list by reference.
        this.selected = null;
        super.setData(list);
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        AvatarTextBinding avatarTextBinding = (AvatarTextBinding) viewBinding;
        Meter meter = (Meter) obj;
        avatarTextBinding.avatarImage.setImageResource(meter.getMode());
        avatarTextBinding.nameText.setText(meter.getCount());
        // Reference comparison, so an equal but distinct Meter is not shown as selected.
        boolean isSelected = this.selected == meter;
        avatarTextBinding.rootLayout.setSelected(isSelected);
        boolean rounded = this.roundedCorners;
        ShapeableImageView shapeableImageView = avatarTextBinding.avatarImage;
        // Holders are recycled, so each branch sets the stroke and all four corners. Here the
        // corners are 0, which gives square edges and no stroke.
        if (!rounded) {
            shapeableImageView.setStrokeColor(null);
            shapeableImageView.setStrokeWidth(0.0f);
            CornerTreatment treatment1 = new CornerTreatment();
            CornerTreatment treatment2 = new CornerTreatment();
            CornerTreatment treatment3 = new CornerTreatment();
            CornerTreatment treatment4 = new CornerTreatment();
            CornerSize size1 = new CornerSize(0.0f);
            CornerSize size2 = new CornerSize(0.0f);
            CornerSize size3 = new CornerSize(0.0f);
            CornerSize size4 = new CornerSize(0.0f);
            InsetsControllerBase edge1 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge2 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge3 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge4 = DimensionUtils.createDefaultEdge();
            ShapeModel shapeModel = new ShapeModel(0);
            shapeModel.topLeftCorner = treatment1;
            shapeModel.topRightCorner = treatment2;
            shapeModel.bottomRightCorner = treatment3;
            shapeModel.bottomLeftCorner = treatment4;
            shapeModel.topLeftCornerSize = size1;
            shapeModel.topRightCornerSize = size2;
            shapeModel.bottomRightCornerSize = size3;
            shapeModel.bottomLeftCornerSize = size4;
            shapeModel.topEdge = edge1;
            shapeModel.rightEdge = edge2;
            shapeModel.bottomEdge = edge3;
            shapeModel.leftEdge = edge4;
            shapeableImageView.setShapeAppearanceModel(shapeModel);
        } else {
            CornerTreatment treatment5 = new CornerTreatment();
            CornerTreatment treatment6 = new CornerTreatment();
            CornerTreatment treatment7 = new CornerTreatment();
            CornerTreatment treatment8 = new CornerTreatment();
            InsetsControllerBase edge5 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge6 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge7 = DimensionUtils.createDefaultEdge();
            InsetsControllerBase edge8 = DimensionUtils.createDefaultEdge();
            // A 16dp radius on all four corners.
            float cornerRadius = DimensionUtils.dpToPx(avatarTextBinding.nameText.getContext(), 16.0f);
            CornerSize size5 = new CornerSize(cornerRadius);
            CornerSize size6 = new CornerSize(cornerRadius);
            CornerSize size7 = new CornerSize(cornerRadius);
            CornerSize size8 = new CornerSize(cornerRadius);
            ShapeModel shapeModel2 = new ShapeModel(0);
            shapeModel2.topLeftCorner = treatment5;
            shapeModel2.topRightCorner = treatment6;
            shapeModel2.bottomRightCorner = treatment7;
            shapeModel2.bottomLeftCorner = treatment8;
            shapeModel2.topLeftCornerSize = size5;
            shapeModel2.topRightCornerSize = size6;
            shapeModel2.bottomRightCornerSize = size7;
            shapeModel2.bottomLeftCornerSize = size8;
            shapeModel2.topEdge = edge5;
            shapeModel2.rightEdge = edge6;
            shapeModel2.bottomEdge = edge7;
            shapeModel2.leftEdge = edge8;
            shapeableImageView.setShapeAppearanceModel(shapeModel2);
            // Unselected rows reset the width to 0, so a recycled view does not keep a 1dp stroke.
            float strokeWidth = 0.0f;
            if (isSelected) {
                // The selected row gets a 1dp stroke in the primary color.
                shapeableImageView.setStrokeColor(ColorStateList.valueOf(avatarTextBinding.nameText.getResources().getColor(R.color.primaryColor)));
                strokeWidth = DimensionUtils.dpToPx(avatarTextBinding.nameText.getContext(), 1.0f);
            } else {
                shapeableImageView.setStrokeColor(null);
            }
            shapeableImageView.setStrokeWidth(strokeWidth);
        }
    }
}
