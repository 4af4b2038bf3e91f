/*
 * Routes GestureDetector callbacks to one of several hosts, chosen by kind and held untyped in
 * target. Each callback casts target only in the branch for its kind, so a kind paired with the
 * wrong host type throws ClassCastException. A fling on a WheelView schedules a repeating
 * ScrollTask. A long press on a delegate goes to its long-click listener, and a single tap up on a
 * chat fragment calls toggleInputBar before default handling. All other cases fall back to
 * SimpleOnGestureListener.
 */
package gesture;

import touch.GestureHandlerDelegate;

import insets.InsetsControllerBase;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cb.components.wheelview.WheelView;

import java.util.concurrent.TimeUnit;

import app.chat3.ChatFragment;
import wheel.ScrollTask;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    // Selects what target holds: 0 insets controller, 1 gesture delegate, 2 wheel view, 3 chat fragment
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 2, so for this host only onFling behaves specially.
     */
    public GestureHandler(WheelView host) {

        this.kind = 2;
        this.target = host;
    }

    /**
     * kind must match the runtime type of host, since each branch casts without checking.
     */
    public GestureHandler(Object host, int kind) {

        this.kind = kind;
        this.target = host;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent me) {


        switch (this.kind) {
            case 0:

                // Returns true to consume the double tap; the reads here have no effect beyond
                // throwing if target is null.
                Object me2 = this.target;
                InsetsControllerBase host = (InsetsControllerBase) me2;
                me.getX();
                host.getClass();
                me.getY();
                host.getClass();
                return true;
            default:
                return super.onDoubleTap(me);
        }
    }

    @Override
    public final boolean onFling(MotionEvent me, MotionEvent me2, float v, float v1) {


        switch (this.kind) {
            // Kind 1 returns false, so the fling is reported as unhandled.
            case 1:

                Object me4 = this.target;
                ((GestureHandlerDelegate) me4).getClass();
                return false;
            case 2:
                WheelView loopView = (WheelView) this.target;
                // Any earlier future is handed to cancelFuture before the field is replaced below.
                loopView.cancelFuture();
                // Builds a ScrollTask from the vertical velocity v1 and runs it at once, then
                // every 5 ms, on the wheel's executor; the returned handle replaces future.
                loopView.future = loopView.executor.scheduleWithFixedDelay(new ScrollTask(loopView, v1), 0L, 5L, TimeUnit.MILLISECONDS);
                return true;
            default:
                return super.onFling(me, me2, v, v1);
        }
    }

    @Override
    public final void onLongPress(MotionEvent me) {


        switch (this.kind) {
            case 0:

                super.onLongPress(me);
                return;
            case 1:

                Object a = this.target;
                GestureHandlerDelegate host = (GestureHandlerDelegate) a;

                // With no listener set, the long press is dropped. Otherwise the listener receives
                // the delegate's view, not the MotionEvent.
                View.OnLongClickListener onLongClickListener = host.onLongClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(host.view);
                    return;
                }
                return;
            default:
                super.onLongPress(me);
                return;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent me, MotionEvent me2, float v, float v1) {


        // Every kind gets the default scroll handling.
        switch (this.kind) {
            case 0:

                return super.onScroll(me, me2, v, v1);
            default:
                return super.onScroll(me, me2, v, v1);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent me) {


        switch (this.kind) {
            case 3:
                ChatFragment chat = (ChatFragment) target;
                // Kind 3 calls toggleInputBar with true on every single tap up, yet still returns
                // the default result.
                ChatFragment.toggleInputBar(chat, true);
                return super.onSingleTapUp(me);
            default:
                return super.onSingleTapUp(me);
        }
    }
}
