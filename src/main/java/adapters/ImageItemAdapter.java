/*
 * Binds ReportFileModel items into rounded-image rows shown for a ReportDialog. createItemHolder
 * inflates a row and confirms both child views exist. onBindItem then shows either a fixed
 * add-button image or the file at path, toggles plainImage, and wires two throttled click
 * handlers. A tap on plainImage runs ClickHandler kind 0, which removes the item at that position
 * from items, redraws the list and passes the index to dialog.removeAt.
 */
package adapters;


import app.binding.RoundImageBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;
import app.report.ReportFileModel;
import live.room.ui.ViewHelper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cb.components.view.RoundCornerImageView;
import com.sysaro.home.dialog.ReportDialog;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.UiActionHandler;


public final class ImageItemAdapter extends BaseBindingAdapter {
    public final ReportDialog dialog;

    /**
     * Both arguments are ReportDialog. The first goes to the base adapter, and the second is kept
     * so ClickHandler kind 0 can call removeAt on it.
     */
    public ImageItemAdapter(ReportDialog context, ReportDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        RoundImageBinding viewBinding = (RoundImageBinding) binding;
        ReportFileModel data = (ReportFileModel) item;
        AppCompatImageView img = viewBinding.roundImage;
        // The add-button item shows a fixed image and always hides plainImage, whatever its deletable
        // flag says.
        if(data.isAddButton) {
            ViewHelper.hide(viewBinding.plainImage);
            img.setImageResource(2131231434);
        } else {
            // the last argument marks which parameters keep their defaults
            SdkUtils.loadInto(img, data.path, null, false, null, 0.0F, null, null, null, 1022);
            if(data.deletable) {
                viewBinding.plainImage.setVisibility(View.VISIBLE);
            } else {
                ViewHelper.hide(viewBinding.plainImage);
            }
        }
        // The whole row gets a UiActionHandler of kind 15 carrying the item. plainImage gets a
        // ClickHandler holding this row's position. Both are set again on each bind, so a recycled
        // row carries its current item and index.
        ViewHelper.setThrottledClickListener(viewBinding.rootView, new UiActionHandler(15, data, this));
        ViewHelper.setThrottledClickListener(viewBinding.plainImage, new ClickHandler(position, 0, this));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        // The view is inflated through LayoutInflater.from(context) rather than the supplied
        // inflater. Passing the parent with attach set to false builds layout params for the
        // parent without adding the view to it.
        View view = LayoutInflater.from(context).inflate(2131558675, parent, false);
        // missingId follows the ID under check, plainImage first and then roundImage, so the
        // exception names the first required child that was not found.
        int missingId = 2131362046;
        ImageView plainImage = (ImageView) ViewBindings.findChildViewById(view, 2131362046);
        if (plainImage != null) {
            missingId = 2131362335;
            RoundCornerImageView roundImage = (RoundCornerImageView) ViewBindings.findChildViewById(view, 2131362335);
            if (roundImage != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new BindingItemViewHolder(new RoundImageBinding(rootView, plainImage, roundImage));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
