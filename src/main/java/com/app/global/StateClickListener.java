/*
 * Click handler for a StateLayout that forwards each click to the layout's listener. The listener
 * is read at click time, so one set after construction still receives clicks. A click is ignored
 * while no listener is set.
 */
package com.app.global;

import android.view.View;

public final class StateClickListener implements View.OnClickListener {
    // 0 triggers onRetry, any other value onRefresh.
    public final int $id;
    public final StateLayout layout;

    public StateClickListener(StateLayout stateLayout, int i) {
        this.$id = i;
        this.layout = stateLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$id;
        StateLayout stateLayout = this.layout;
        switch (i) {
            case 0:
                StateListener stateListener = stateLayout.listener;
                if (stateListener != null) {
                    stateListener.onRetry();
                    return;
                }
                return;
            default:
                StateListener stateListener2 = stateLayout.listener;
                if (stateListener2 != null) {
                    stateListener2.onRefresh();
                    return;
                }
                return;
        }
    }
}
