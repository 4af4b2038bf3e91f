/*
 * Routes view events either to coroutine work or to state handling. LoadingEvent, RefreshEvent and
 * LoadMoreEvent each start a different task in viewModelScope, so that work is cancelled along
 * with the view model. OtherIntentEvent hands its intent straight to handleState on the calling
 * thread. Subclasses supply fetchData, loadData, refreshData and handleState.
 */
package com.app.global;

import androidx.lifecycle.ViewModelKt;

import app.ui.base.ObserverRegistry;
import app.ui.base.UiEventBase;
import app.ui.base.ViewEvent;
import base.ViewFinder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseViewModel extends ObserverRegistry {
    /**
     * The checks run in order and each branch ends the call, so an event matching several types
     * takes only the first. Null and unknown event types match nothing and are ignored.
     */
    public final void dispatchEvent(ViewFinder viewFinder) {
        ViewFinder obj = viewFinder;
        if (obj instanceof LoadingEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSwitchTask(this, obj, null));
            return;
        }
        if (obj instanceof RefreshEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountRefreshTask(this, obj, null));
            return;
        }
        if (obj instanceof LoadMoreEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLoadTask(this, obj, null));
        } else {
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
