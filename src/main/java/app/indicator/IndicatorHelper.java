/*
 * Styles a CommonNavigator title strip as a pager moves. Selection gives a title its selected
 * color and typeface, while deselection restores the normal ones and scrolls the strip. Two scale
 * methods move titles between full size and their minimum scale. Positions, scroll state and the
 * navigator are set from outside. The sparse arrays record per-position selection and scale
 * fraction, and updateScaleOnScroll reads the fraction back to skip needless work. Both arrays
 * must be assigned before any method runs.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.cb.global.view.ScaleTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class IndicatorHelper {
    public int currentPosition;
    /**
     * Read only by updateScaleOnScroll, where it lets the selected page rescale with no scroll in
     * progress.
     */
    public int selectedPosition;
    public int previousPosition;
    public float positionOffset;
    public int scrollState;
    public IPagerNavigator navigator;
    public boolean scrolling;
    /**
     * Maps each position to a Float fraction toward minScale, stored by both scale methods, so 1.0
     * marks a title already at its minimum scale.
     */
    public SparseArray scaleFactors;
    public SparseBooleanArray pageSelectedFlags;


    /**
     * Assumes the navigator is a CommonNavigator and every IPagerTitleView child is a
     * ScaleTitleView; an out-of-range position gives a null child, which fails instanceof, yet the
     * flag is still recorded.
     */
    public final void onPageSelected(int position) {
        IPagerNavigator activeNavigator = this.navigator;
        if (activeNavigator != null) {
            ViewGroup titleLayout = ((CommonNavigator) activeNavigator).titleContainer;
            if (titleLayout != null) {
                View child = titleLayout.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ScaleTitleView titleView = (ScaleTitleView) child;
                    titleView.setTextColor(titleView.selectedColor);
                    titleView.setTypeface(titleView.selectedTypeface);
                }
            }
        }
        this.pageSelectedFlags.put(position, true);
    }

    public final void onPageDeselected(int position) {
        IPagerNavigator activeNavigator = this.navigator;
        if (activeNavigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) activeNavigator;
            ViewGroup titleLayout = commonNavigator.titleContainer;
            if (titleLayout != null) {
                View child = titleLayout.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ScaleTitleView titleView = (ScaleTitleView) child;
                    titleView.setTextColor(titleView.normalColor);
                    titleView.setTypeface(titleView.normalTypeface);
                }
                // scroll the title strip so the newly selected title's position is brought into view
                if (!commonNavigator.adjustMode && !commonNavigator.followTouch && commonNavigator.scrollView != null) {
                    // Uses currentPosition clamped to the last index, not the deselected position:
                    // with 5 titles and currentPosition 7 it takes index 4.
                    ArrayList positions = commonNavigator.positions;
                    if (positions.size() > 0) {
                        PositionData positionData = (PositionData) positions.get(Math.min(positions.size() - 1, this.currentPosition));
                        // Pivot mode puts the title's centre at scrollPivotX of the visible width:
                        // width 100, left 300, view width 400 and pivot 0.5 scroll to 50 + 300 -
                        // 200 = 150.
                        if (commonNavigator.pivotScroll) {
                            float f = positionData.width() / 2 + positionData.left - commonNavigator.scrollView.getWidth() * commonNavigator.scrollPivotX;
                            if (commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.smoothScrollTo((int) f, 0);
                            } else {
                                commonNavigator.scrollView.scrollTo((int) f, 0);
                            }
                        } else if (commonNavigator.scrollView.getScrollX() > positionData.left) {
                            if (commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.smoothScrollTo(positionData.left, 0);
                            } else {
                                commonNavigator.scrollView.scrollTo(positionData.left, 0);
                            }
                        } else if (commonNavigator.scrollView.getScrollX() + commonNavigator.getWidth() < positionData.right) {
                            if (commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.smoothScrollTo(positionData.right - commonNavigator.getWidth(), 0);
                            } else {
                                commonNavigator.scrollView.scrollTo(positionData.right - commonNavigator.getWidth(), 0);
                            }
                        }
                    }
                }
            }
        }
        this.pageSelectedFlags.put(position, false);
    }

    public final void onPageScrolled(int position, float positionOffset, boolean forceUpdate) {
        // Any one of scrolling, position equal to currentPosition, scrollState 1 or forceUpdate
        // lets the update through.
        if ((!this.scrolling) && (position != this.currentPosition) && (this.scrollState != 1) && (!forceUpdate)) {
            return;
        }
        IPagerNavigator activeNavigator = this.navigator;
        if (activeNavigator != null) {
            ViewGroup titleLayout = ((CommonNavigator) activeNavigator).titleContainer;
            if (titleLayout != null) {
                View child = titleLayout.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ScaleTitleView selectedView = (ScaleTitleView) child;
                    float minScale = selectedView.minScale;
                    // Grows from minScale at offset 0 to full size at offset 1: minScale 0.8 and
                    // offset 0.5 give 0.9.
                    float scale = minScale + positionOffset * (1.0F - minScale);
                    selectedView.setScaleX(scale);
                    selectedView.setScaleY(scale);
                }
            }
        }
        this.scaleFactors.put(position, 1.0F - positionOffset);
    }

    public final void updateScaleOnScroll(int position, float positionOffset, boolean forceUpdate) {
        // Beyond the scrolling, selected and scrollState escapes, a position is skipped unless it
        // neighbours currentPosition and its stored fraction is not 1.0; unstored positions
        // default to 0.0, so a new neighbour still updates.
        boolean skipUpdate = (!this.scrolling) && (position != this.selectedPosition) && (this.scrollState != 1) && (((position != this.currentPosition - 1) && (position != this.currentPosition + 1)) || (((Float) this.scaleFactors.get(position, Float.valueOf(0.0F))).floatValue() == 1.0F));
        if ((skipUpdate) && (!forceUpdate)) {
            return;
        }
        IPagerNavigator activeNavigator = this.navigator;
        if (activeNavigator != null) {
            ViewGroup titleLayout = ((CommonNavigator) activeNavigator).titleContainer;
            if (titleLayout != null) {
                View child = titleLayout.getChildAt(position);
                if (child instanceof IPagerTitleView) {
                    ScaleTitleView selectedView = (ScaleTitleView) child;
                    // Shrinks from full size at offset 0 to minScale at offset 1: minScale 0.8 and
                    // offset 0.25 give 1 - 0.05 = 0.95.
                    float scale = 1.0F + (selectedView.minScale - 1.0F) * positionOffset;
                    selectedView.setScaleX(scale);
                    selectedView.setScaleY(scale);
                }
            }
        }
        this.scaleFactors.put(position, positionOffset);
    }
}
