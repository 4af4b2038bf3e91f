package com.cb.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import util.DimensionUtils;

/** Footer of a list that is pulled for more: a small spinner shown while the next page loads. */
public class RefreshFooterView extends FrameLayout {
    public RefreshFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = DimensionUtils.dpToPx(12, context);
        setPadding(0, padding, 0, padding);
        int size = DimensionUtils.dpToPx(24, context);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
        // Shown only once the user pulls past the last item.
        setVisibility(GONE);
    }

    /** Shows the spinner while a page loads and hides it when the load has finished. */
    public void setLoading(boolean loading) {
        setVisibility(loading ? VISIBLE : GONE);
    }

    /** With no more data there is no next page to wait for, so the spinner goes away. */
    public void setNoMoreData(boolean noMoreData) {
        if (noMoreData) setVisibility(GONE);
    }
}
