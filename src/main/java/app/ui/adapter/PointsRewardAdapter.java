/*
 * Lists points reward records, one row per PointsRewardModel. createItemHolder inflates the row
 * and checks six child views, keeping four of them, with the root, in the AppConfigCache binding.
 * onBindItem then writes the amount, a translated type label and the claim time into those views.
 * If any required child is missing, creation stops with a NullPointerException that names it.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.product.PointsRewardModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.viewbinding.ViewBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import layouts.AppConfigCache;

public final class PointsRewardAdapter extends BaseBindingAdapter {

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558756, parent, false);
        int missingId = 2131362121;
        View lineView = ViewBindings.findChildViewById(view, 2131362121);
        if (lineView != null) {
            missingId = 2131363311;
            // This child must exist in the layout, but it is not passed into the binding.
            if ((CBTextView) ViewBindings.findChildViewById(view, 2131363311) != null) {
                missingId = 2131363315;
                TextView typeView = (TextView) ViewBindings.findChildViewById(view, 2131363315);
                if (typeView != null) {
                    missingId = 2131363341;
                    TextView timeView = (TextView) ViewBindings.findChildViewById(view, 2131363341);
                    if (timeView != null) {
                        missingId = 2131363342;
                        if ((CBTextView) ViewBindings.findChildViewById(view, 2131363342) != null) {
                            missingId = 2131363354;
                            TextView amountView = (TextView) ViewBindings.findChildViewById(view, 2131363354);
                            if (amountView != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                AppConfigCache binding = new AppConfigCache(layout, lineView, typeView, timeView, amountView);
                                return new BindingItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // 缺少必需的子视图
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public PointsRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int pos, ViewBinding binding, Object data) {
        AppConfigCache pointsRewardBinding = (AppConfigCache) binding;
        PointsRewardModel pointsRewardModel = (PointsRewardModel) data;

        // amount
        String amount = String.valueOf(pointsRewardModel.getAmount());
        pointsRewardBinding.amountView.setText(amount);

        // point type
        String i18nString = null;
        String point_type_txt_key = pointsRewardModel.getPoint_type_txt_key();
        // With a null key the text is set to null, which empties the view, so a recycled row shows
        // no old type.
        if (point_type_txt_key != null) {
            i18nString = ViewHelper.resolveI18nString(point_type_txt_key, point_type_txt_key);
        }
        pointsRewardBinding.typeView.setText(i18nString);

        // claimed time
        long claimed_time = pointsRewardModel.getClaimed_time();
        // The timestamp is read as milliseconds since the epoch and formatted in the device's
        // default time zone. Example: 0 shows 1970/01/01 00:00:00 when that zone is UTC. A new
        // formatter is made on each bind, so no formatter state is shared between calls.
        String format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(claimed_time));
        pointsRewardBinding.timeView.setText(format);
    }
}
