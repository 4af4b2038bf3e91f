package app.callback;

import android.graphics.Bitmap;

import com.sysaro.live.view.ThrowIconView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Receives a loaded icon bitmap together with the tag it was requested with; kind selects the receiver. */
public final class IconCallback implements Function2 {
    public final Object target;
    public final int kind;

    public IconCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bitmap, Object tag) {
        switch (kind) {
            default: {
                // Kind 2: the gift icon of a ThrowIconView; the falling copies draw it from the
                // next frame on.
                ThrowIconView view = (ThrowIconView) target;
                view.iconBitmap = (Bitmap) bitmap;
                view.invalidate();
                return Unit.INSTANCE;
            }
        }
    }
}
