/*
 * Compound view that inflates an icon-above-text layout into itself and lets XML attributes or
 * setters fill it. The constructor keeps the inflated children in final fields and reads an
 * optional drawable and string from the styled attributes. The setters then update the same two
 * children, and the string overload of setIcon loads an image from a URL.
 */
package com.sysaro.live.view;

import app.live.room.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysaro.live.R;

import app.events.SdkUtils;

public final class IconTextView extends LinearLayout{
    public final ImageView iconView;
    public final TextView textView;


    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // 设置布局方向为垂直
        setOrientation(VERTICAL);

        // 设置居中
        setGravity(Gravity.CENTER);

        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below search the views just added.
        inflate(context, R.layout.view_icon_text, this);
        iconView = findViewById(R.id.iconView);
        textView = findViewById(R.id.textView);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.ATTR_IDS, 0, 0);
            // Index 1 of ResourceIds.ATTR_IDS is read as the text and index 0 as the icon. An
            // attribute absent from the XML yields null, which leaves that child empty.
            String text = typedArray.getString(1);
            Drawable icon = typedArray.getDrawable(0);
            textView.setText(text);
            iconView.setImageDrawable(icon);
            // The TypedArray is recycled only after both values have been read, because it may not
            // be used once recycled.
            typedArray.recycle();
        }
    }

    public final void setIcon(int resid){
        iconView.setImageResource(resid);
    }
    public final void setIcon(String iconUrl){
        // The scale type is set before the load starts, so the loaded image is center-cropped to
        // fill the icon bounds.
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SdkUtils.loadInto(iconView,iconUrl,null,false,null,0f,null,null,null,1022);
    }

    public final void setText(String text){
        textView.setText(text);
    }
}
