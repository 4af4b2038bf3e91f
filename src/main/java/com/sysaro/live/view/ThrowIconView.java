/*
 * Animates falling, spinning copies of a gift icon. startAnimation loads the gift image into
 * iconBitmap, clears the current particles, resets seq and runs a DispatchRunnable for this view.
 * Each particle falls from the top to the bottom of its icon view over 1.5 seconds while turning.
 * onDraw collects ended particles in finishedParticles, removes them after drawing, and keeps
 * invalidating while any remain.
 */
package com.sysaro.live.view;

import util.HashUtils;


import live.anim.ThrowIconState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaro.live.model.GiftAnimItemModel;

import app.task.DispatchRunnable;

import java.util.ArrayList;

import app.callback.IconCallback;

import util.DimensionUtils;

import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.glide.CoroutineBitmapTarget;

import app.gift.GiftItemWrapper;

public final class ThrowIconView extends View {
    /**
     * Icon size is 60 by 44 dp; the height also sizes the bitmap request, and the width feeds the
     * horizontal offset in onDraw.
     */
    public final int iconWidth;
    public final int iconHeight;
    @Nullable
    public Bitmap iconBitmap;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ThrowIconState> particles = new ArrayList<>();
    public final ArrayList<ThrowIconState> finishedParticles = new ArrayList<>();
    public float viewTranslationX;
    public int seq;

    public ThrowIconView(
            Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        iconWidth = DimensionUtils.dpToPx(60, context);
        iconHeight = DimensionUtils.dpToPx(44, context);
    }



    public final void startAnimation(GiftAnimItemModel model) {
        String giftImg = ((GiftItemWrapper) model.getGiftItemInfo()).giftItem.getGiftImg();
        setCurrentIconUrl(giftImg);
        particles.clear();
        seq = 0;
        new DispatchRunnable(this, 23).run();
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (particles.isEmpty()) {
            return;
        }
        Matrix matrix;
        long currentTime;
        long beforeCount;
        long localTime;
        float localProcess;
        for (ThrowIconState particle : particles) {
            Bitmap bitmap = particle.icon.iconBitmap;
            ThrowIconView icon = particle.icon;
            // Particles are skipped while the bitmap is null, for example until a new icon URL has
            // finished loading.
            if (bitmap == null) {
                continue;
            }

            localTime = System.currentTimeMillis() - particle.startTime;
            // A particle whose start time is now or later is marked finished and never drawn.
            if (localTime <= 0) {
                icon.finishedParticles.add(particle);
                continue;
            }
            // each icon falls for 1.5s
            localProcess = localTime / 1500f;
            if (localProcess < 1) {
                matrix = particle.matrix;
                matrix.reset();
                // Example: 750 ms after its start a particle has progress 0.5 and is drawn half
                // the view height down.
                float offsetY = icon.getMeasuredHeight() * localProcess;
                // The horizontal offset passes endX, startX, the progress and startX plus the icon
                // width to HashUtils.interpolate, then shifts left by up to one icon width by the
                // end of the fall.
                float offsetX = HashUtils.interpolate(particle.endX, particle.startX, localProcess, particle.startX + icon.iconWidth) - icon.iconWidth * localProcess;
                // Despite the name, this value is passed to postRotate as an angle in degrees. It
                // grows linearly from particle.rotation by particle.speed over the fall.
                float scale = particle.rotation + (particle.speed * localProcess);
                // Rotates about the bitmap's center; save and restore keep this particle's
                // translation from carrying over to the next one.
                matrix.postRotate(scale, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                canvas.save();
                canvas.translate(offsetX, offsetY);
                canvas.drawBitmap(bitmap, matrix, null);
                canvas.restore();
            } else {
                icon.finishedParticles.add(particle);
            }
        }

        beforeCount = particles.size();

        // Ended particles are removed only after the loop, since removing from particles while
        // iterating over it would throw ConcurrentModificationException.
        if (!finishedParticles.isEmpty()) {
            particles.removeAll(finishedParticles);
            finishedParticles.clear();
        }

        currentTime = particles.size();

        // Redraws while particles remain, and once more in the frame where the last ones were
        // removed.
        if (!particles.isEmpty() || currentTime != beforeCount) {
            invalidate();
        }


    }


    public final void setCurrentIconUrl(String url) {
        // The old bitmap is dropped first, so onDraw skips all particles until the new image
        // arrives; a null url leaves no icon.
        iconBitmap = null;
        if (url == null) {
            return;
        }

        Context context = getContext();
        AppRequestManager requestManager = (AppRequestManager) com.bumptech.glide.Glide.with(context);
        AppRequestBuilder request = (AppRequestBuilder) requestManager.bitmapRequest()
                .load(url);
        // The loaded bitmap goes to an IconCallback bound to this view, through a target sized by
        // iconHeight.
        IconCallback bitmapCallback = new IconCallback(this, 2);
        request.into(new CoroutineBitmapTarget(iconHeight, bitmapCallback, url));
    }

    public final int getSeq() {
        return seq;
    }

    public final void setSeq(int seq) {
        this.seq = seq;
    }

    public final float getViewTranslationX() {
        return viewTranslationX;
    }

    public final void setViewTranslationX(float viewTranslationX) {
        this.viewTranslationX = viewTranslationX;
    }
}
