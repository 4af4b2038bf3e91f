/*
 * Reloads one moment's details whenever the list asks to refresh or to retry after a failure. Both
 * paths send the activity's view model the same LoadingEvent, carrying the moment id given at
 * construction.
 */
package app.dynamic.details;

import com.app.global.LoadingEvent;
import com.app.global.StateListener;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

public final class DynamicRefreshListener implements StateListener {
    public final DynamicDetailsActivity activity;
    public final String momentId;

    public DynamicRefreshListener(DynamicDetailsActivity dynamicDetailsActivity, String str) {
        this.activity = dynamicDetailsActivity;
        this.momentId = str;
    }

    @Override
    public final void onRefresh() {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        dynamicDetailsActivity.getViewModel().dispatchEvent(new LoadingEvent(this.momentId));
    }

    @Override
    public final void onRetry() {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        dynamicDetailsActivity.getViewModel().dispatchEvent(new LoadingEvent(this.momentId));
    }
}
