/*
 * Edge-dependent geometry for a SideSheetBehavior: offsets, slide fraction and release tests, each
 * switching on edge and reading the behaviour's fields.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.ResourceUtils;

public final class SideSheetEdgeHelper extends ResourceUtils {
    // 0: the sheet slides in from the left edge; any other value: from the right edge
    public final int edge;
    public final SideSheetBehavior sideSheet;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.sideSheet = behavior;
    }

    /**
     * Maps left linearly from the hidden offset (0) to the expanded offset (1). On the right edge,
     * hidden 1080, expanded 780 and left 930 give 150/300 = 0.5; equal offsets divide by zero and
     * give NaN or infinity.
     */
    public final float getSlideFraction(int left) {
        switch (edge) {
            case 0:
                float hiddenLeft = getHiddenOffset();
                return (left - hiddenLeft) / (getExpandedOffset() - hiddenLeft);
            default:
                float hiddenRight = getHiddenOffset();
                return (hiddenRight - left) / (hiddenRight - getExpandedOffset());
        }
    }

    /**
     * Never below 0; for edges other than 0 it is m minus l minus o, so 1080 - 300 - 0 gives 780.
     */
    public final int getExpandedOffset() {
        switch (edge) {
            case 0:
                return Math.max(0, sideSheet.n + sideSheet.o);
            default:
                return Math.max(0, getHiddenOffset() - sideSheet.l - sideSheet.o);
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            case 0:
                return -sideSheet.l - sideSheet.o;
            default:
                return sideSheet.m;
        }
    }

    public final boolean isFlingTowardHidden(float xVelocity) {
        switch (edge) {
            case 0:
                return xVelocity > 0;
            default:
                return xVelocity < 0;
        }
    }

    /**
     * Uses integer division of the offsets, so each half is rounded toward zero.
     */
    public final boolean isPastHalfway(View child) {
        switch (edge) {
            case 0:
                return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return child.getLeft() > (getHiddenOffset() + getExpandedOffset()) / 2;
        }
    }

    /**
     * Both edges apply the same test: horizontal speed must exceed vertical speed and be above
     * 500.
     */
    public final boolean isFastFling(float xVelocity, float yVelocity) {
        switch (edge) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500;
        }
    }

    /**
     * Projects the edge as its position plus k times velocity and compares the absolute value with
     * 0.5, so almost any non-zero projection counts.
     */
    public final boolean isSettlingHidden(View child, float velocity) {
        SideSheetBehavior sideSheetBehavior = sideSheet;
        switch (edge) {
            case 0:
                return Math.abs(child.getLeft() + sideSheetBehavior.k * velocity) > 0.5f;
            default:
                return Math.abs(child.getRight() + sideSheetBehavior.k * velocity) > 0.5f;
        }
    }
}
