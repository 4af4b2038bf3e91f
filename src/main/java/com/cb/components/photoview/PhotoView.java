package com.cb.components.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen photo: pinch to zoom between 1x and 3x, double tap to switch between 1x and 2x,
 * drag to pan while zoomed. A single tap goes to the photo tap listener.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3.0f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private View.OnClickListener onPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null, 0);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    onPhotoTapListener.onClick(PhotoView.this);
                    return true;
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScaleX() > 1.0f ? 1.0f : 2.0f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= 1.0f) {
                    return false;
                }
                float maxX = getWidth() * (getScaleX() - 1) / 2;
                float maxY = getHeight() * (getScaleY() - 1) / 2;
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - dx)));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - dy)));
                return true;
            }
        });
    }

    public final void setOnPhotoTapListener(View.OnClickListener listener) {
        this.onPhotoTapListener = listener;
    }

    private void zoomTo(float scale) {
        float clamped = Math.max(1.0f, Math.min(MAX_SCALE, scale));
        setScaleX(clamped);
        setScaleY(clamped);
        if (clamped == 1.0f) {
            setTranslationX(0);
            setTranslationY(0);
        } else {
            float maxX = getWidth() * (clamped - 1) / 2;
            float maxY = getHeight() * (clamped - 1) / 2;
            setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX())));
            setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY())));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (getScaleX() > 1.0f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
