package com.sysaro.live.view;

import viewfinder.ViewFinder;

import streams.ResultUtils;

import entrance.ComboViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.LevelView;
import com.sysaro.live.R;

import java.io.IOException;
import java.io.InputStream;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import closeables.ResourceUtils;

/**
 * Entrance banner from R.layout.view_entrance that plays a bundled PAG animation. Construction
 * throws if a required child is absent or the asset cannot be read.
 */
public final class LiveRoomEntranceView extends ConstraintLayout {
    public final ComboViewBinding binding;

    public LiveRoomEntranceView(Context context, AttributeSet attrs) throws IOException {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_entrance, this);

        // 手动根据 ID 获取控件引用
        int missingId = R.id.avatar;
        // Each lookup runs only if the previous one found its view, so missingId always names the
        // first absent view.
        ImageView avatar = (ImageView) ViewFinder.findRequiredView(R.id.avatar, this);
        if (avatar != null) {
            missingId = R.id.avatar_frame;
            FrameLayout avatorFrame = (FrameLayout) ViewFinder.findRequiredView(R.id.avatar_frame, this);
            if (avatorFrame != null) {
                missingId = R.id.bg_name;
                ImageView bgName = (ImageView) ViewFinder.findRequiredView(R.id.bg_name, this);
                if (bgName != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewFinder.findRequiredView(R.id.name, this);
                    if (name != null) {
                        missingId = R.id.levelView;
                        LevelView levelView = (LevelView) ViewFinder.findRequiredView(R.id.levelView, this);
                        if (levelView != null) {
                            missingId = R.id.pag_view;
                            PAGImageView pagView = (PAGImageView) ViewFinder.findRequiredView(R.id.pag_view, this);
                            if (pagView != null) {
                                // The binding is assigned only on this path; every other path ends
                                // in the exception below.
                                this.binding = new ComboViewBinding(this, avatar, avatorFrame, bgName, name, levelView, pagView);

                                // The asset is opened and read in full on every construction of
                                // this view.
                                InputStream pagIs = context.getAssets().open("anim/super_admin_enter.pag");
                                byte[] pagBytes;
                                // closeFinally runs on both the failure and the success path. On
                                // failure the error is passed to it and then rethrown, so the PAG
                                // file is never loaded.
                                try {
                                    pagBytes = ResultUtils.readAllBytes(pagIs);
                                } catch (Throwable e) {
                                    ResourceUtils.closeFinally(pagIs, e);
                                    throw e;
                                }
                                ResourceUtils.closeFinally(pagIs, null);
                                PAGFile pagFile = PAGFile.Load(pagBytes);
                                // The composition is set only after every required view has been
                                // found.
                                pagView.setComposition(pagFile);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
