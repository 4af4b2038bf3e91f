/*
 * Wraps a path as a one-argument callback. In mode 0, a view click opens the picture preview for
 * that single path, starting at index 0. In any other mode it returns StringUtils.combine of the
 * path and the given string instead of Unit.
 */
package app.person.ui;

import android.view.View;

import preview.PicturePreviewCompanion;
import text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 图片预览点击动作类
 */
public final class ImagePreviewAction extends Lambda implements Function1 {
    public final String path;
    public final int mode;

    public ImagePreviewAction(String path, int mode) {
        super(1);
        this.path = path;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                View it = (View) p1;
                PicturePreviewCompanion.start(it.getContext(), new String[]{path}, 0);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) p1;
                return StringUtils.combine(path, value);
            }
        }
    }
}
