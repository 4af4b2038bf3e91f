/*
 * Concrete swipe view that adds nothing to BaseLiveRoomSwipeView beyond the two-argument
 * constructor used for layout inflation.
 */
package com.sysaro.live.view;

import android.content.Context;
import android.util.AttributeSet;

public final class LiveRoomSwipeView extends BaseLiveRoomSwipeView {
    public LiveRoomSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
