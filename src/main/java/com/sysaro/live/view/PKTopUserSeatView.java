/*
 * Inflates the top-user seat layout into this view and wraps its avatar image and rank text in a
 * binding, throwing with the resource name of the first missing child. bindModel either shows a
 * user with avatar, rank and a side-specific frame, or, when there is no user, shows a waiting
 * image on the first seat or hides the seat.
 */
package com.sysaro.live.view;

import app.events.SdkUtils;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;


import app.image.ImageUtils;

import binding.CardTabBinding;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.httpworker.response.live.PKTopUserModel;
import com.sysaro.live.R;

public final class PKTopUserSeatView extends ConstraintLayout {

    public final CardTabBinding binding;

    public PKTopUserSeatView(@NonNull  Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pk_top_user_seat, this);
        // missingId is moved ahead of each lookup, so the exception reports the first view that
        // was not found.
        int missingId = 2131361899;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(this, 2131361899);
        if (avatar != null) {
            missingId = 2131362347;
            TextView rank = (TextView) ViewBindings.findChildViewById(this, 2131362347);
            if (rank != null) {
                binding = new CardTabBinding(this, avatar, rank, 9);
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * index is zero-based and the rank text shows index + 1, so index 0 displays "1". home picks
     * the home or guest artwork for both the waiting image and the avatar frame.
     */
    public final void bindModel(PKTopUserModel model, boolean home, int index,
                          boolean showWaiting) {
        if (model == null) {
            // Only the first seat shows a waiting image, and only when showWaiting is set; any
            // other empty seat becomes INVISIBLE, so it keeps its space in the layout.
            if (index == 0 && showWaiting) {
                setVisibility(View.VISIBLE);
                ((ImageView) binding.firstView).setImageResource(
                        home ? R.drawable.ic_waiting_fly_1 : R.drawable.ic_waiting_fly_2);
                ((TextView) binding.secondView).setText("");
                // The version check guards the foreground handling, which View supports from API
                // 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImageUtils.clearForeground((ImageView) binding.firstView);
                }
            }else {
                setVisibility(View.INVISIBLE);
            }
            // An empty seat is never clickable, whichever branch ran above.
            setOnClickListener(null);
            setClickable(false);
        }else {
            setVisibility(View.VISIBLE);
            // Loads the avatar URL into the image view through SdkUtils with a fixed placeholder
            // resource; the other arguments are passed as they stand.
            SdkUtils.loadInto((ImageView) binding.firstView,
                    model.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
            ((TextView) binding.secondView).setText(String.valueOf(index + 1));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((ImageView) binding.firstView).setForeground(getResources()
                        .getDrawable(home ? R.drawable.live_bg_top_avatar :
                                R.drawable.live_bg_top_avatar_guest));
            }
        }
    }
}
