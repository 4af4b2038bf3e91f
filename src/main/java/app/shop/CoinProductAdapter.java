/*
 * Grid adapter for coin products. createItemHolder inflates a row, verifies its required child
 * views and wraps them in a CoinProductBinding, and onBindItem fills that binding from a
 * CoinProduct. The product equal to selectedProduct gets a check mark and a 1 dp colored outline,
 * while every other row gets a hidden check and no outline. The bonus ratio badge shows only for a
 * nonzero ratio.
 */
package app.shop;


import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.ui.binding.CoinProductBinding;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.cb.components.shape.builder.ShapeDrawableBuilder;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.product.CoinProduct;

import util.DimensionUtils;

import androidx.viewbinding.ViewBinding;

public final class CoinProductAdapter extends BaseBindingAdapter {
    /**
     * Matched with equals against each bound product, so null selects no row; it is read only
     * during binding, so rows already shown keep their look until rebound.
     */
    public CoinProduct selectedProduct;

    public CoinProductAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(int position, final ViewBinding viewBinding, final Object item) {
        CoinProductBinding binding = (CoinProductBinding) viewBinding;
        CoinProduct product = (CoinProduct) item;
        boolean isSelected = Intrinsics.areEqual(product, this.selectedProduct);
        ShapeLinearLayout container = binding.container;
        ImageView checkMark = binding.checkMark;
        ShapeDrawableBuilder shapeDrawableBuilder = container.getShapeDrawableBuilder();
        if (isSelected) {
            checkMark.setVisibility(0);
            View root = binding.root;
            shapeDrawableBuilder.setStrokeColor(root.getResources().getColor(2131099677));
            shapeDrawableBuilder.setStrokeSize(DimensionUtils.dpToPx(1, root.getContext()));
        } else {
            ViewHelper.hide(checkMark);
            // Color 0 and size 0 drop an outline the row may still carry from an earlier selected
            // bind.
            shapeDrawableBuilder.setStrokeColor(0);
            shapeDrawableBuilder.setStrokeSize(0);
        }
        // Applies the stroke set above to the container's background; both branches reach this
        // call.
        shapeDrawableBuilder.intoBackground();
        String str = String.valueOf(product.getAmount_sum());
        binding.amountText.setText(str);
        binding.priceText.setText(product.getDisplayPrice());
        binding.giveText.setText(product.getGive());
        // Ratio 0 hides the badge; any other ratio shows it with a plus and percent sign, so 15
        // shows +15%.
        if (product.getRatio() == 0) {
            ViewHelper.hide(binding.ratioText);
            return;
        }
        CBTextView ratioText = binding.ratioText;
        ratioText.setVisibility(0);
        ratioText.setText("+" + product.getRatio() + "%");
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558625, parent, false);
        // i always holds the id being looked up, so the first null stops the chain and the
        // exception below names that missing view.
        int i = 2131361969;
        TextView amountView = (TextView) ViewBindings.findChildViewById(view, i);
        if (amountView != null) {
            i = 2131362071;
            ShapeLinearLayout container = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
            if (container != null) {
                i = 2131362234;
                CBTextView ratioText = (CBTextView) ViewBindings.findChildViewById(view, i);
                if (ratioText != null) {
                    i = 2131362462;
                    ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (coinIcon != null) {
                        i = 2131362959;
                        ImageView checkMark = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (checkMark != null) {
                            i = 2131363232;
                            TextView bonusText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (bonusText != null) {
                                i = 2131363290;
                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, i);
                                if (priceText != null) {
                                    CoinProductBinding binding = new CoinProductBinding((ConstraintLayout) view, amountView, container, ratioText, checkMark, bonusText, priceText);
                                    // strike-through text
                                    bonusText.setPaintFlags(bonusText.getPaintFlags() | 16);
                                    return new BindingItemViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; its resource name goes into a
        // NullPointerException instead of a partly built holder.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
