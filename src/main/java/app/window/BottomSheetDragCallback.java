/*
 * Supplies drag-callback answers for a BottomSheetBehavior. Every method here reads fields of the
 * held behavior or calls its methods. a and b bound proposed positions: a always returns the
 * view's current left, and b clamps into the range from sheet.y() to g(). On release, l turns the
 * view's top and the two velocities into one of the ints 3, 4, 5 or 6 and passes it to F. o
 * returns true only for the view that the behavior's reference U holds, and only when L, a0 and V
 * allow it.
 */
package app.window;


import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import androidx.core.math.MathUtils;

public final class BottomSheetDragCallback extends k4.d_2 {
    /**
     * Every callback method works through this behavior; the class keeps no other state.
     */
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    /**
     * Returns the view's current left whatever value i proposes.
     */
    @Override
    public final int a(View view, int i) {
        return view.getLeft();
    }

    /**
     * Clamps the proposed value between sheet.y() and g(); with y() of 100 and g() of 800, a
     * proposal of 50 becomes 100 and 900 becomes 800.
     */
    @Override
    public final int b(View view, int i) {
        return MathUtils.clamp(i, this.sheet.y(), g());
    }

    @Override
    public final int g() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
    }

    /**
     * Calls D(1) only when the incoming value is 1 and flag K is set; any other value does
     * nothing.
     */
    @Override
    public final void j(int i) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        if (i == 1 && bottomSheetBehavior.K) {
            bottomSheetBehavior.D(1);
        }
    }

    /**
     * Forwards only the third argument to sheet.v.
     */
    @Override
    public final void k(View view, int i, int i2) {
        this.sheet.v(i2);
    }

    // Picks the target state for the released sheet from its position and fling velocity.
    @Override
    public final void l(View view, float f, float f2) {
        int i;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // A negative f2 gives 3, except when b is clear and the top is greater than E, which gives
        // 6.
        if (f2 < 0.0f) {
            if (bottomSheetBehavior.b) {
                i = 3;
            } else {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top <= bottomSheetBehavior.E) {
                    i = 3;
                } else {
                    i = 6;
                }
            }
        } else if (bottomSheetBehavior.I && bottomSheetBehavior.E(view, f2)) {
            if (Math.abs(f) < Math.abs(f2) && f2 > bottomSheetBehavior.d) {
                i = 5;
            } else {
                int top = view.getTop();
                int parentHeight = bottomSheetBehavior.T;
                if (top <= (bottomSheetBehavior.y() + parentHeight) / 2) {
                    if (bottomSheetBehavior.b) {
                        i = 3;
                    } else if (Math.abs(view.getTop() - bottomSheetBehavior.y()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                } else {
                    i = 5;
                }
            }
        } else if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
            int top = view.getTop();
            if (bottomSheetBehavior.b) {
                if (Math.abs(top - bottomSheetBehavior.D_3) < Math.abs(top - bottomSheetBehavior.G)) {
                    i = 3;
                } else {
                    i = 4;
                }
            } else {
                int halfExpandedTop = bottomSheetBehavior.E;
                if (top < halfExpandedTop) {
                    if (top < Math.abs(top - bottomSheetBehavior.G)) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                } else if (Math.abs(top - halfExpandedTop) < Math.abs(top - bottomSheetBehavior.G)) {
                    i = 6;
                } else {
                    i = 4;
                }
            }
        } else if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.E) >= Math.abs(view.getTop() - bottomSheetBehavior.G)) {
            i = 4;
        } else {
            i = 6;
        }
        bottomSheetBehavior.F(view, i, true);
    }

    /**
     * Returns false when L is 1, when a0 is set, or when L is 3, Y equals i and the view in V can
     * still scroll up (canScrollVertically(-1)).
     */
    @Override
    public final boolean o(int i, View view) {
        View scrollingChild;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = bottomSheetBehavior.L;
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.a0) {
            return false;
        }
        if (state == 3 && bottomSheetBehavior.Y == i) {
            Reference reference = bottomSheetBehavior.V;
            // A null V or a cleared reference both skip the scroll check.
            if (reference != null) {
                scrollingChild = (View) reference.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.U;
        // Compared by identity, so a null or cleared U rejects every view.
        if (viewReference == null || viewReference.get() != view) {
            return false;
        }
        return true;
    }
}
