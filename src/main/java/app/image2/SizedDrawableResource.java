package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import p2.g_2;

import x2.h_2;

// Kind 0 wraps a plain drawable, kind 1 a GIF drawable.
public final class SizedDrawableResource extends DrawableResource {
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class c() {
        switch (kind) {
            case 0:
                return drawable.getClass();
            default:
                return x2.c_2.class;
        }
    }

    @Override
    public final int a() {
        switch (kind) {
            case 0:
                int width = drawable.getIntrinsicWidth();
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            default:
                h_2 frameSequenceState = ((x2.c_2) drawable).a.a;
                k2.e_2 sequence = (k2.e_2) frameSequenceState.a;
                return sequence.j.length * 4 + (sequence.d.limit() + sequence.i.length) + frameSequenceState.n;
        }
    }

    @Override
    public final void d() {
        switch (kind) {
            case 0:
                break;
            default:
                x2.c_2 gifDrawable = (x2.c_2) drawable;
                gifDrawable.stop();
                gifDrawable.d = true;
                h_2 frameSequenceState = gifDrawable.a.a;
                frameSequenceState.c.clear();
                if (frameSequenceState.l != null) {
                    frameSequenceState.e.d(frameSequenceState.l);
                    frameSequenceState.l = null;
                }
                frameSequenceState.f = false;
                if (frameSequenceState.i != null) {
                    frameSequenceState.d.o(frameSequenceState.i);
                    frameSequenceState.i = null;
                }
                if (frameSequenceState.k != null) {
                    frameSequenceState.d.o(frameSequenceState.k);
                    frameSequenceState.k = null;
                }
                if (frameSequenceState.m != null) {
                    frameSequenceState.d.o(frameSequenceState.m);
                    frameSequenceState.m = null;
                }
                k2.e_2 sequence = (k2.e_2) frameSequenceState.a;
                sequence.l = null;
                sequence.d = null;
                if (sequence.i != null) {
                    g_2 commPool = (g_2) sequence.c.c;
                    if (commPool != null) {
                        commPool.h(sequence.i);
                    }
                }
                if (sequence.j != null) {
                    g_2 commPool2 = (g_2) sequence.c.c;
                    if (commPool2 != null) {
                        commPool2.h(sequence.j);
                    }
                }
                if (sequence.m != null) {
                    ((p2.c_2) sequence.c.b).d(sequence.m);
                }
                sequence.m = null;
                sequence.s = null;
                if (sequence.e != null) {
                    g_2 commPool3 = (g_2) sequence.c.c;
                    if (commPool3 != null) {
                        commPool3.h(sequence.e);
                    }
                }
                frameSequenceState.j = true;
                return;
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 1:
                ((x2.c_2) drawable).a.a.l.prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (!(drawable instanceof x2.c_2)) {
                        return;
                    }
                    bitmap = ((x2.c_2) drawable).a.a.l;
                }
                bitmap.prepareToDraw();
                return;
        }
    }
}
