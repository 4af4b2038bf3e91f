/*
 * Chat list that claims touch gestures from its parent while a finger is down on it. Both the
 * intercept and touch callbacks ask the parent not to intercept on a down event, and release that
 * request on up or cancel. This keeps scrolling containers above it from stealing the list's own
 * scrolling.
 */
package com.sysaro.live.view;

import android.content.Context;
import android.view.MotionEvent;

public class LiveRoomChatRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public LiveRoomChatRecyclerView(Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The intercept callback sees events on their way to child rows, so the request is made
        // even when a row handles the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            android.view.ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            android.view.ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The raw codes 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A null event
        // matches none of them and goes straight to the superclass.
        Integer num = event != null ? event.getAction() : null;
        if (num != null && num == 0) {
            android.view.ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (num != null && num == 1 || num != null && num == 3) {
            android.view.ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
