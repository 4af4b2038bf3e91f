/*
 * Callback for a NestedScrollView scroll position change, with the new and previous offsets.
 */
package app.ui.widget;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {

    void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY);
}
