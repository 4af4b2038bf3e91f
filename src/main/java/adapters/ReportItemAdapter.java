/*
 * Binds ReportItemData reasons into rows of a ReportDialog, each row a text label inside a shape
 * layout. onBindItem paints a row by isChecked. A checked row gets white text, a solid fill and no
 * stroke. An unchecked row gets other text and fill colors plus a 1 dp grey stroke. Clicks go to
 * ClickActionListener kind 3 with the adapter and the item. createItemHolder builds the
 * ShapeTextBinding only after both child views are found.
 */
package adapters;


import app.binding.ShapeTextBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.chat.message.ClickActionListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cb.components.shape.builder.ShapeDrawableBuilder;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.httpworker.response.user.ReportItemData;
import com.sysaro.home.dialog.ReportDialog;

import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ReportItemAdapter extends BaseBindingAdapter {
    public final ReportDialog dialog;

    public ReportItemAdapter(ReportDialog context, ReportDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public final void onBindItem(int position, ViewBinding viewBinding, Object item) {
        ShapeTextBinding binding = (ShapeTextBinding) viewBinding;
        ReportItemData data = (ReportItemData) item;
        binding.labelText.setText(data.getReason());
        if(data.isChecked()) {
            binding.labelText.setTextColor(Color.WHITE);
            ShapeDrawableBuilder builder = binding.shapeLayout.getShapeDrawableBuilder();
            builder.setSolidColor(binding.rootView.getResources().getColor(2131099677));
            // Stroke color and size are both reset to zero so that a stroke set while this
            // recycled view was unchecked does not stay on a checked row.
            builder.setStrokeColor(0);
            builder.setStrokeSize(0);
            builder.intoBackground();
        } else {
            // Each branch sets the text color, fill, stroke color and stroke size, so no style
            // from an earlier bind carries over.
            binding.labelText.setTextColor(binding.labelText.getResources().getColor(2131099684));
            ShapeDrawableBuilder builder = binding.shapeLayout.getShapeDrawableBuilder();
            builder.setSolidColor(binding.rootView.getResources().getColor(2131100622));
            builder.setStrokeColor(Color.parseColor("#d9d9d9"));
            // The 1 dp stroke width is converted to pixels for the row's context before the
            // builder applies it.
            builder.setStrokeSize(DimensionUtils.dpToPx(1, binding.rootView.getContext()));
            builder.intoBackground();
        }
        // A new listener is made on each bind so that a click carries the item now shown in this
        // recycled row.
        binding.rootView.setOnClickListener(new ClickActionListener(3, this, data));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558674, parent, false);
        // shapeLayout is checked before labelText, and missingId names the first one that is
        // absent in the exception.
        int missingId = 2131362514;
        ShapeLinearLayout shapeLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131362514);
        if (shapeLayout != null) {
            missingId = 2131363307;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131363307);
            if (labelText != null) {
                FrameLayout rootView = (FrameLayout) view;
                return new BindingItemViewHolder(new ShapeTextBinding(rootView, shapeLayout, labelText));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
