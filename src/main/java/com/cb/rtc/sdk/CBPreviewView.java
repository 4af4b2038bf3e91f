package com.cb.rtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import playercore.ViewRole;
import android.widget.FrameLayout;

/** Container that the RTC engine and the media player render a video stream into, on its texture view. */
public class CBPreviewView extends FrameLayout {
    public final TextureView textureView;

    public CBPreviewView(Context context) {
        this(context, null);
    }

    public CBPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view a stream is rendered into; every role renders into the same texture view. */
    public View getRenderView(ViewRole role) {
        return textureView;
    }
}
