/*
 * Stacks three centered children in a FrameLayout: a placeholder avatar image, a decoration image
 * and a PAG effect view. The size comes from a styled dimension at construction. onMeasure gives
 * the decoration layers that full size and the placeholder that size divided by 1.25.
 * setDecorateUrl picks the visible decoration layer by file extension and requests layout, because
 * the view's own measured size depends on whether any decoration is visible.
 */
package com.cb.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.events.SdkUtils;

import com.app.global.StyleableAttrs;
import com.cb.effectplayer.StandardEffectView;

import callback.EffectCallback;

import java.util.Locale;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * 头像挂件视图
 */
public final class AvatarDecorate extends FrameLayout {

    /**
     * 头像背景图
     */
    public final AppCompatImageView placeholderImage;

    /**
     * 头像挂件图片
     */
    public final AppCompatImageView contentImage;

    /**
     * 头像挂件pag特效
     */
    public final StandardEffectView effectView;

    /**
     * 大小（px）
     */
    public final ReadWriteProperty sizeDelegate = Delegates.INSTANCE.notNull();

    /**
     * Property reference named size, handed to sizeDelegate on every get and set.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, AvatarDecorate.class, "size", "getSize()I", 0)};

    /**
     * 头像背景大小与效果显示大小不一致的比例
     */
    public final double sizeRatio = 1.25;

    private int getSize() {
        KProperty property = delegatedProperties[0];
        // The size comes from the styled attribute in the constructor; reading it before setSize
        // throws IllegalStateException ("Property size should be initialized before get.").
        return ((Number) this.sizeDelegate.getValue(this, property)).intValue();
    }

    private void setSize(int size) {
        KProperty property = delegatedProperties[0];

        sizeDelegate.setValue(this, property, size);
    }


    /**
     * 加载头像背景图
     */
    public final void loadImage(Object url) {
        // Loads url into the placeholder through SdkUtils.loadInto, passing along the same
        // drawable resource that the editor preview shows.
        SdkUtils.loadInto(placeholderImage, url, 2131231470, true, null, 0.0F, null, null, null, 1012);
    }

    /**
     * 设置和显示大小一致的头像挂件
     */
    public final void setDecorateUrl(String url) {
        // Null and empty urls hide both decoration layers and leave only the placeholder.
        if (url != null && url.length() != 0) {
            // The extension test ignores case through Locale.ROOT, so a.PAG also goes to the
            // effect view; any other url is loaded as an image.
            if (url.toLowerCase(Locale.ROOT).endsWith(".pag")) {
                this.effectView.setVisibility(VISIBLE);
                this.contentImage.setVisibility(INVISIBLE);
                this.effectView.setPagEffect(url);
            } else {
                this.effectView.setVisibility(INVISIBLE);
                this.contentImage.setVisibility(VISIBLE);
                SdkUtils.loadInto(this.contentImage, url, null, false, null, 0.0F, null, null, null, 1022);
            }
        } else {
            this.contentImage.setVisibility(INVISIBLE);
            this.effectView.setVisibility(INVISIBLE);
        }

        // Layout is requested because onMeasure switches between placeholder size and full size
        // depending on these visibilities.
        this.requestLayout();
    }

    public AvatarDecorate( Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.placeholderImage = new AppCompatImageView(ctx, null);
        this.contentImage = new AppCompatImageView(ctx, null);
        this.effectView = new StandardEffectView(ctx);
        EffectCallback callback = new EffectCallback(this);
        TypedArray ta = ctx.obtainStyledAttributes(attrs, StyleableAttrs.AVATAR_DECORATE);
        // Reads the dimension at index 0 of StyleableAttrs.AVATAR_DECORATE, 0 when unset,
        // truncated to int. It must be set here because onMeasure reads it.
        this.setSize((int) ta.getDimension(0, 0.0F));
        ta.recycle();
        this.placeholderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.placeholderImage.setBackgroundColor(Color.TRANSPARENT);


        this.contentImage.setBackgroundColor(Color.TRANSPARENT);
        this.contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


        // The order of adding sets the drawing order: the placeholder is at the bottom and the
        // effect view is on top.
        this.addView(this.placeholderImage);
        this.addView(this.contentImage);
        this.addView(this.effectView);

        // At runtime both decoration layers start hidden until setDecorateUrl runs, and the effect
        // view receives the callback; in the editor only the placeholder drawable is shown.
        if (!this.isInEditMode()) {
            this.contentImage.setVisibility(INVISIBLE);
            this.effectView.setVisibility(INVISIBLE);
            this.effectView.callback = callback;
        } else {
            // 预览
            this.placeholderImage.setImageResource(2131231470);
        }

    }





    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every child is centered, so the smaller placeholder sits in the middle of the larger
        // decoration layers.
        LayoutParams p = (LayoutParams) this.placeholderImage.getLayoutParams();
        p.gravity = Gravity.CENTER;
        LayoutParams p2 = (LayoutParams) this.contentImage.getLayoutParams();
        p2.gravity = Gravity.CENTER;
        LayoutParams p3 = (LayoutParams) this.effectView.getLayoutParams();
        p3.gravity = Gravity.CENTER;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = this.getSize();
        // Example: a size of 100 px gives a placeholder of 100 / 1.25 = 80 px, while the
        // decoration layers get 100 px.
        int placeholderSize = (int) ((double) size / this.sizeRatio);
        // 1073741824 is MeasureSpec.EXACTLY, so the children are measured at these sizes whatever
        // the parent's specs are.
        int placeholderSizeSpec = MeasureSpec.makeMeasureSpec(placeholderSize, 1073741824);
        int sizeSpec = MeasureSpec.makeMeasureSpec(size, 1073741824);
        this.placeholderImage.measure(placeholderSizeSpec, placeholderSizeSpec);
        this.effectView.measure(sizeSpec, sizeSpec);
        this.contentImage.measure(sizeSpec, sizeSpec);

        boolean isShowEffect = false;
        if (this.effectView.getVisibility() == VISIBLE || this.contentImage.getVisibility() == VISIBLE) {
            isShowEffect = true;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With no decoration visible, an EXACTLY width or height from the parent keeps the full
        // size; otherwise the view shrinks to the placeholder, for example 80 px instead of 100.
        if (!isShowEffect) {
            if (widthMode == 1073741824 || heightMode == 1073741824) {
                this.setMeasuredDimension(size, size);
                return;
            }

            this.setMeasuredDimension(placeholderSize, placeholderSize);
        } else {
            this.setMeasuredDimension(size, size);
        }

    }
}
