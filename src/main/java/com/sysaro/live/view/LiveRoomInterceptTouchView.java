/*
 * Container that, at the start of every touch, tears down a view held by its listener and cancels
 * a pending scroll task, then keeps its parent from intercepting until the touch ends. The
 * listener is set through setOnTouch and must be a LiveRoomBindings, because each down event casts
 * it to that type.
 */
package com.sysaro.live.view;

import live.room.ui.LiveRoomBindings;
import live.room.ui.ViewHelper;

import roomtouch.TouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LiveRoomInterceptTouchView extends ConstraintLayout {
    public TouchListener touchListener;

    public LiveRoomInterceptTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnTouch(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final TouchListener getOnTouch(){
        return touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                TouchListener listener = touchListener;
                if(listener != null){
                    LiveRoomBindings liveRoomBindings = (LiveRoomBindings) listener;
                    // The view at config.root is hidden and detached from its parent. It must be a
                    // LiveRoomInterceptTouchView, or the cast throws.
                    ViewHelper.hide((LiveRoomInterceptTouchView) liveRoomBindings.config.root);
                    ViewHelper.removeFromParent((LiveRoomInterceptTouchView) liveRoomBindings.config.root);
                    // Removing scrollRunnable from the main handler cancels any queued run, so it
                    // does not fire after the user touches the room.
                    liveRoomBindings.viewModel.getMainHandler().removeCallbacks(liveRoomBindings.roomController.scrollRunnable);
                }

                ViewParent parent = getParent();
                if(parent!=null){
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewParent parent1 = getParent();
                if(parent1!=null){
                    parent1.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The superclass result is returned, so this view adds no interception of its own and only
        // reacts to the events.
        return super.onInterceptTouchEvent(event);
    }
}
