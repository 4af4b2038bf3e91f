/*
 * Shows dynamic notification rows. createItemHolder inflates item_dynamic_notify and builds a
 * DynamicNotificationBinding by looking up each required child view, throwing if any is absent.
 * onBindItem then fills the avatar, name, content, time and an optional image from a
 * DynamicNotification, and wires avatar taps to a UiActionHandler that carries the item and this
 * adapter.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.httpworker.response.dynamic.DynamicNotification;
import com.sysaro.home.R;

import databinding.DynamicNotificationBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.events.SdkUtils;
import live.room.ui.ViewHelper;
import app.flow.AppUtils;
import androidx.lifecycle.UiActionHandler;

public final class DynamicNotificationAdapter extends BaseBindingAdapter {
    /**
     * The same context is also passed to the base adapter.
     */
    public final Context context;

    @Override
    public final void onBindItem(int i, ViewBinding viewBinding, Object o) {
        DynamicNotificationBinding binding = (DynamicNotificationBinding) viewBinding;
        DynamicNotification item = (DynamicNotification) o;
        SdkUtils.loadInto(binding.avatarView, item.getAvatar(), R.drawable.ic_avatar_placeholder, true, null, 0.0f, null, null, null, 1012);
        
        // The handler receives the item and this adapter, so a tap can act on the tapped
        // notification.
        ViewHelper.setThrottledClickListener(binding.avatarView, new UiActionHandler(13, item, this));
        
        binding.nameView.setText(item.getUserName());
        // String.valueOf renders a null content as the text "null" instead of throwing.
        binding.contentView.setText(String.valueOf(item.getContent()));
        
        // getTimes is scaled by 1000, so it is read as seconds and passed on as milliseconds; for
        // example, 90 becomes 90000.
        String time = AppUtils.formatMessageTime(item.getTimes() * 1000);
        binding.timeView.setText(time);
        
        String img = item.getImageUrl();
        // Null and empty URLs both count as having no image.
        boolean hasImage = img != null && img.length() != 0;
        if (hasImage) {
            binding.imageView.setVisibility(View.VISIBLE);
            SdkUtils.loadInto(binding.imageView, item.getImageUrl(), null, false, null, 8.0f, null, null, null, 990);
        } else {
            // INVISIBLE rather than GONE keeps the image's space reserved in the layout.
            binding.imageView.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_dynamic_notify, parent, false);
        // i always holds the ID of the view just looked up, so when a lookup returns null the
        // exception below names that exact view.
        int i = R.id.avatarView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // infoContainer must exist, or creation fails, even though it is not passed into
                // the binding.
                i = R.id.infoContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.contentView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.nameView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.timeView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                DynamicNotificationBinding binding = new DynamicNotificationBinding(rootView, imageView, imageView2, textView, textView2, textView3);
                                return new BindingItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i then names the missing view.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
    
    public DynamicNotificationAdapter(Context context) {
        super(context);
        this.context = context;
    }
}
