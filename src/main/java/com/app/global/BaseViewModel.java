package com.app.global;

import androidx.lifecycle.ViewModelKt;

import app.ui.base.ObserverRegistry;
import app.ui.base.UiEventBase;
import app.ui.base.ViewEvent;
import event.ViewFinder;
import kotlin.coroutines.Continuation;

public abstract class BaseViewModel extends ObserverRegistry {
    /**
     * Each event type gets its own task bound to viewModelScope; types not listed here are
     * ignored.
     */
    public final void dispatchEvent(ViewFinder viewFinder) {
        ViewFinder obj = viewFinder;
        // Checks run in order, so an event matching several types goes to the first match.
        if (obj instanceof LoadingEvent) {
            o4.k_2.n(ViewModelKt.getViewModelScope(this), null, new AccountSwitchTask(this, obj, null), 3);
            return;
        }
        if (obj instanceof RefreshEvent) {
            o4.k_2.n(ViewModelKt.getViewModelScope(this), null, new AccountRefreshTask(this, obj, null), 3);
            return;
        }
        if (obj instanceof LoadMoreEvent) {
            o4.k_2.n(ViewModelKt.getViewModelScope(this), null, new AccountLoadTask(this, obj, null), 3);
        } else {
            // OtherIntentEvent is handled directly through handleState instead of a task.
            if (!(obj instanceof OtherIntentEvent)) {
                return;
            }
            handleState(((OtherIntentEvent) obj).intent);
        }
    }

    public abstract Object fetchData(Object obj, Continuation continuation);

    public abstract void handleState(UiEventBase uiEventBase);

    public abstract Object loadData(Object obj, Continuation continuation);

    public abstract Object refreshData(Object obj, Continuation continuation);

    public final void subscribe(ViewEvent viewEvent) {
        removeObserver(new OtherLayoutState(viewEvent));
    }
}
