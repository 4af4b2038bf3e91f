/*
 * Binds the backpack gift list. createItemHolder inflates each card and wraps its children in a
 * ShapeCardWithActionBinding. onBindItem then fills that card's title, subtitle, badge, count and
 * image from a BackPackGift. An unexpired gift always shows the subtitle, with the remaining days
 * or a deadline text. An expired gift shows the badge instead of the subtitle only when its
 * position is in selectedPositions. Because that list is read at bind time, any change to it needs
 * notifyItemChanged on the affected row before the card updates.
 */
package app.backpack;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.backpack.BackPackGift;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.events.SdkUtils;

import listbinding.ShapeCardWithActionBinding;

import java.util.ArrayList;
import java.util.Arrays;

import text.StringUtils;

import live.room.ui.ViewHelper;
import androidx.viewbinding.ViewBinding;


public final class BackPackGiftAdapter extends BaseBindingAdapter {
    /**
     * Holds row positions rather than item ids; nothing in this class shifts them when items move.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    public BackPackGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        // Inflated against the parent but not attached, as a list item must be.
        View view = LayoutInflater.from(context).inflate(2131558621, viewGroup, false);
        // id always holds the child being looked up, so the failure message names the first
        // missing view.
        int id = 2131362079;
        ShapeTextView actionButton = (ShapeTextView) ViewBindings.findChildViewById(view, 2131362079);
        if (actionButton != null) {
            id = 2131362327;
            // This child is only checked for presence and is not kept in the binding.
            if ((ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362327) != null) {
                id = 2131362335;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362335);
                if (iconView != null) {
                    id = 2131362668;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                    if (titleText != null) {
                        id = 2131363103;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131363103);
                        if (subtitleText != null) {
                            id = 2131363199;
                            CBTextView badgeText = (CBTextView) ViewBindings.findChildViewById(view, 2131363199);
                            if (badgeText != null) {
                                // The root must be a ShapeConstraintLayout; any other root type
                                // throws ClassCastException here.
                                ShapeConstraintLayout layout = (ShapeConstraintLayout) view;
                                ShapeCardWithActionBinding shapeCardWithActionBinding = new ShapeCardWithActionBinding(layout, actionButton, iconView, titleText, subtitleText, badgeText);
                                return new BindingItemViewHolder(shapeCardWithActionBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the exception names that child's resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindItem(int i, ViewBinding viewBinding, Object item) {
        ShapeCardWithActionBinding shapeCardWithActionBinding = (ShapeCardWithActionBinding) viewBinding;
        BackPackGift backPackGift = (BackPackGift) item;
        String strResolveI18nString;
        String giftNameKey = backPackGift.getGiftNameKey();
        String str = ViewHelper.resolveI18nString(giftNameKey, giftNameKey);
        shapeCardWithActionBinding.titleText.setText(str);
        boolean giftIsExpire = backPackGift.getGiftIsExpire();
        View badgeText = shapeCardWithActionBinding.badgeText;
        TextView subtitleText = shapeCardWithActionBinding.subtitleText;
        // Every bind sets both the subtitle and badge visibility, since a recycled holder keeps
        // whatever the last item left.
        if (!giftIsExpire) {
            subtitleText.setVisibility(0);
            ViewHelper.hide(badgeText);
            // For example, 3 remaining days formats the "serch_997" template with "3". At 0 or
            // below the gift's deadline key is used instead.
            if (backPackGift.getGiftDeadlineDay() > 0) {
                strResolveI18nString = String.format(ViewHelper.resolveI18nString("serch_997", "serch_997"), Arrays.copyOf(new Object[]{String.valueOf(backPackGift.getGiftDeadlineDay())}, 1));
            } else {
                // An empty deadline key gives an empty subtitle without calling the resolver.
                strResolveI18nString = backPackGift.getGiftDeadlineKey().length() > 0 ? ViewHelper.resolveI18nString(backPackGift.getGiftDeadlineKey(), "") : "";
            }
            subtitleText.setText(strResolveI18nString);
        } else {
            // Boxed with Integer.valueOf so it matches the stored values.
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                badgeText.setVisibility(0);
                ViewHelper.hide(subtitleText);
            } else {
                ViewHelper.hide(badgeText);
                subtitleText.setVisibility(0);
            }
            // Expired gifts always get the "serch_992" text, even while the subtitle is hidden
            // behind the badge.
            String strResolveI18nString2 = ViewHelper.resolveI18nString("serch_992", "serch_992");
            subtitleText.setText(strResolveI18nString2);
        }
        shapeCardWithActionBinding.actionButton.setText(StringUtils.formatCount("x", backPackGift.getGiftCount()));
        SdkUtils.loadInto(shapeCardWithActionBinding.iconView, backPackGift.getGiftImg(), null, false, null, 0.0F, null, null, null, 1022);
    }
}
