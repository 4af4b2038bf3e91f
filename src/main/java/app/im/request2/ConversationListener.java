/*
 * A view model whose loadData, refreshData and fetchData methods each return
 * NormalLayoutState.INSTANCE at once, without suspending. The only real work is in handleState.
 * For an AbstractImRequest event, it starts a PublishMessageCoroutine bound to this view model.
 */
package app.im.request2;

import com.app.global.BaseViewModel;
import com.app.global.NormalLayoutState;

import app.im.request.AbstractImRequest;
import app.ui.base.UiEventBase;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationListener extends BaseViewModel {
    @Override
    public final Object loadData(Object obj, Continuation continuation) {
        return NormalLayoutState.INSTANCE;
    }

    @Override
    public final Object refreshData(Object obj, Continuation continuation) {
        return NormalLayoutState.INSTANCE;
    }

    @Override
    public final void handleState(UiEventBase type) {
        // Any AbstractImRequest reloads the follow-notification item (PublishMessageCoroutine); all
        // other events are ignored.
        if (type instanceof AbstractImRequest) {
            // The coroutine runs in viewModelScope, so clearing the view model cancels it.
            // CoroutineStart.DEFAULT schedules it right away instead of waiting for a join.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishMessageCoroutine(this, null));
        }
    }

    @Override
    public final Object fetchData(Object obj, Continuation continuation) {
        return NormalLayoutState.INSTANCE;
    }
}
