/*
 * Entrance banner that inflates its layout, binds six children and loads a PAG animation from the
 * app assets into the animated child. The constructor checks each child in a fixed order and stops
 * at the first one missing, throwing with that child's resource name. Only when all six exist does
 * it build the binding and load the animation, so a constructor that returns normally has always
 * set binding.
 */
package com.sysaro.live.view;

import androidx.viewbinding.ViewBindings;

import binding.ComboViewBinding;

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

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class LiveRoomEntranceView extends ConstraintLayout {
    public final ComboViewBinding binding;

    public LiveRoomEntranceView(Context context, AttributeSet attrs) throws IOException {
        super(context, attrs);

        // With this as the root and no attach flag, inflate attaches the layout's children to this
        // view, so the lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_entrance, this);

        // 手动根据 ID 获取控件引用
        int missingId = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(this, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.avatar_frame;
            FrameLayout avatorFrame = (FrameLayout) ViewBindings.findChildViewById(this, R.id.avatar_frame);
            if (avatorFrame != null) {
                missingId = R.id.bg_name;
                ImageView bgName = (ImageView) ViewBindings.findChildViewById(this, R.id.bg_name);
                if (bgName != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(this, R.id.name);
                    if (name != null) {
                        missingId = R.id.levelView;
                        LevelView levelView = (LevelView) ViewBindings.findChildViewById(this, R.id.levelView);
                        if (levelView != null) {
                            missingId = R.id.pag_view;
                            PAGImageView pagView = (PAGImageView) ViewBindings.findChildViewById(this, R.id.pag_view);
                            if (pagView != null) {
                                this.binding = new ComboViewBinding(this, avatar, avatorFrame, bgName, name, levelView, pagView);

                                // Opening the asset can throw IOException, which propagates out of
                                // the constructor.
                                InputStream pagIs = context.getAssets().open("anim/super_admin_enter.pag");
                                byte[] pagBytes;
                                try {
                                    // The whole stream is read into memory first, so PAGFile.Load
                                    // can parse the animation from bytes.
                                    pagBytes = ByteStreamsKt.readBytes(pagIs);
                                } catch (Throwable e) {
                                    // On a read failure the stream is closed with the error passed
                                    // along, and then the error is rethrown.
                                    CloseableKt.closeFinally(pagIs, e);
                                    throw e;
                                }
                                // On success the stream is closed with no pending error before the
                                // bytes are parsed.
                                CloseableKt.closeFinally(pagIs, null);
                                PAGFile pagFile = PAGFile.Load(pagBytes);
                                pagView.setComposition(pagFile);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // The NullPointerException carries the resource name, for example the entry for R.id.name
        // when that TextView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
