/*
 * Shows one row per grab record with the user's avatar, name, amount received, grab time and a
 * marker for the lucky grab. createItemHolder inflates the row layout by hand and checks that each
 * required child exists before wrapping them in a GrabRecordBinding. onBindItem then copies one
 * GrabUserModel into those views.
 */
package app.live.adapter;

import app.events.SdkUtils;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.GrabRecordBinding;



import text.StringUtils;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.httpworker.response.live.GrabUserModel;

import java.text.SimpleDateFormat;
import androidx.viewbinding.ViewBinding;

public final class GrabRecordAdapter extends BaseBindingAdapter {
    public GrabRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558637, viewGroup, false);
        // id always holds the resource ID currently being looked up, so the exception below can
        // name the first missing child; the lookups stop at the first null.
        int id = 2131361899;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, 2131361899);
        if (avatarImage != null) {
            id = 2131362088;
            TextView currencyText = (TextView) ViewBindings.findChildViewById(view, 2131362088);
            if (currencyText != null) {
                id = 2131362110;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362110) != null) {
                    id = 2131362446;
                    ImageView luckIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362446);
                    if (luckIcon != null) {
                        id = 2131362668;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                        if (nameText != null) {
                            id = 2131363103;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131363103);
                            if (timeText != null) {
                                return new BindingItemViewHolder(new GrabRecordBinding((ConstraintLayout) view, avatarImage, currencyText, luckIcon, nameText, timeText));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's resource name,
        // so a layout edit that drops or renames a child fails when the row is created rather than
        // later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        GrabRecordBinding grabRecordBinding = (GrabRecordBinding) viewBinding;
        GrabUserModel grabUserModel = (GrabUserModel) obj;
        grabRecordBinding.nameText.setText(grabUserModel.getName());
        SdkUtils.loadInto(grabRecordBinding.avatarImage, grabUserModel.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
        // The amount is shown with a leading plus sign.
        grabRecordBinding.currencyText.setText(StringUtils.concat("+", grabUserModel.getCurrency()));
        // DateFormat.format treats a Number as epoch milliseconds, so the grab time is printed as
        // hour and minute in the device's default time zone. SimpleDateFormat is not thread-safe,
        // and building one per bind keeps each instance unshared.
        grabRecordBinding.timeText.setText(new SimpleDateFormat("HH:mm").format(Long.valueOf(grabUserModel.getGrabTime())));
        // 0 is View.VISIBLE and 8 is View.GONE, so the lucky icon takes no space on ordinary rows;
        // both values are set because recycled rows keep their last visibility.
        grabRecordBinding.luckIcon.setVisibility(grabUserModel.isLucking() ? 0 : 8);
    }
}
