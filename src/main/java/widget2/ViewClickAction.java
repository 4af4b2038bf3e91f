package widget2;

import android.view.View;

import bb.o_2;

import nb.a_2;
import nb.l_2;

import ob.j_2;

public final class ViewClickAction extends j_2 implements l_2 {
    public final int kind;
    public final a_2 callback;

    public ViewClickAction(int kind, a_2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind runs the same callback.b(), and the view argument is never read.
     */
    public final void dispatchClick(View view) {
        int kind = this.kind;
        a_2 callback = this.callback;
        switch (kind) {
            case 0:
                callback.b();
                return;
            case 1:
                callback.b();
                return;
            case 2:
                callback.b();
                return;
            default:
                callback.b();
                return;
        }
    }

    @Override
    public final Object l(Object obj) {
        o_2 unit = o_2.a;
        switch (this.kind) {
            case 0:
                dispatchClick((View) obj);
                return unit;
            case 1:
                dispatchClick((View) obj);
                return unit;
            case 2:
                dispatchClick((View) obj);
                return unit;
            case 3:
                dispatchClick((View) obj);
                return unit;
            default:
                return this.callback.b();
        }
    }
}
