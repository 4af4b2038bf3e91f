/*
 * A rounded status badge, 40dp wide with a 16dp corner radius and hidden from construction, whose
 * background drawable is picked by a status code in setStatus. The static block builds a
 * ConfigHolder once when the class loads and keeps no reference to it.
 */
package com.sysaro.home.dynamic.view;

import widget2.SelectionListener;

import android.content.Context;
import android.util.AttributeSet;

import com.cb.components.shape.view.ShapeTextView;

import util.DimensionUtils;

import config.ConfigHolder;

import androidx.core.content.ContextCompat;

public class DynamicStatusView extends ShapeTextView {
    public int status;
    public SelectionListener style;

    static {
        new ConfigHolder(25, 0);
    }

    public DynamicStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWidth(DimensionUtils.dpToPx(40, context));
        getShapeDrawableBuilder().setRadius(DimensionUtils.dpToPx(16, context)).intoBackground();
        setVisibility(GONE);
    }

    /**
     * Statuses 0 and 1 each clear the text and set their own background drawable. Any other value
     * clears the text and hides the view. This method never makes the view visible, so for 0 or 1
     * the caller must show it.
     */
    public final void setStatus(int _status) {
        Context context;
        int resId;
        switch (_status) {
            case 0:
                setText("");
                context = getContext();
                resId = 2131231191;
                break;
            case 1:
                setText("");
                context = getContext();
                resId = 2131231203;
                break;
            default:
                setText("");
                setVisibility(GONE);
                return;
        }
        setBackgroundDrawable(ContextCompat.getDrawable(context, resId));
    }


}
