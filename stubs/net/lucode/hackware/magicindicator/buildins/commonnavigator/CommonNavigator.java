// Stand-in for MagicIndicator's CommonNavigator (not served): a tab strip. The adapter's titles sit
// in a row (stretched to share the width in adjust mode, else in a horizontal scroll view) with the
// adapter's indicator drawn over them; selection and drag progress from the pager are passed on
// to the titles and the indicator, and the selected title is scrolled into view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /** The scrolling strip; null until attached. */
    public HorizontalScrollView scrollView;
    /** The row of titles; null until attached. */
    public LinearLayout titleContainer;
    /** Titles share the width equally and nothing scrolls. */
    public boolean adjustMode;
    /** The strip follows the drag instead of jumping when a page is selected. */
    public boolean followTouch;
    /** Scroll so the selected title sits at scrollPivotX of the width, not just inside it. */
    public boolean pivotScroll = true;
    public float scrollPivotX = 0.5f;
    public boolean smoothScroll = true;
    /** Where each title sits, filled after layout. */
    public final ArrayList<PositionData> positions = new ArrayList<>();

    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (titleContainer != null) {
            build();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private IPagerTitleView title(int index) {
        View child = titleContainer == null ? null : titleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void build() {
        removeAllViews();
        positions.clear();
        FrameLayout holder = new FrameLayout(getContext());
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        scrollView.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        holder.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = count();
        if (selected >= count) {
            selected = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(i, getContext());
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            holder.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (title != null) {
                if (i == selected) {
                    title.onSelected(i, count);
                } else {
                    title.onDeselected(i, count);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(selected);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = child.getLeft();
            data.top = child.getTop();
            data.right = child.getRight();
            data.bottom = child.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
    }

    private void scrollTo(int position) {
        if (adjustMode || scrollView == null || positions.isEmpty()) {
            return;
        }
        PositionData data = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        int x;
        if (pivotScroll) {
            x = (int) (data.horizontalCenter() - scrollView.getWidth() * scrollPivotX);
        } else if (scrollView.getScrollX() > data.left) {
            x = data.left;
        } else if (scrollView.getScrollX() + getWidth() < data.right) {
            x = data.right - getWidth();
        } else {
            return;
        }
        if (smoothScroll) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        int count = count();
        IPagerTitleView leaving = title(position);
        IPagerTitleView entering = title(position + 1);
        if (leaving != null) {
            leaving.onLeave(position, count, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (followTouch && scrollView != null && !positions.isEmpty() && position + 1 < positions.size()) {
            PositionData from = positions.get(position);
            PositionData to = positions.get(position + 1);
            float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * positionOffset;
            scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    /** Selects the title at position (and moves the strip to it). */
    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        int count = count();
        int previous = selected;
        selected = position;
        if (previous != position) {
            IPagerTitleView old = title(previous);
            if (old != null) {
                old.onDeselected(previous, count);
            }
        }
        IPagerTitleView current = title(position);
        if (current != null) {
            current.onSelected(position, count);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (!followTouch) {
            scrollTo(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter != null && indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
