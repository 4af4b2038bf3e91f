package app.im.request2;

import androidx.lifecycle.c0_2;

import com.app.global.BaseViewModel;
import com.app.global.NormalLayoutState;

import app.im.request.AbstractImRequest;
import app.ui.base.UiEventBase;

import kotlin.coroutines.Continuation;

/**
 * Load, refresh and fetch all return NormalLayoutState at once, so the only work happens in
 * handleState.
 */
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
        // Any AbstractImRequest launches a ScrollHost coroutine; all other events are ignored.
        if (type instanceof AbstractImRequest) {
            o4.k_2.n(c0_2.e(this), null, new ScrollHost(this, null), 3);
        }
    }

    @Override
    public final Object fetchData(Object obj, Continuation continuation) {
        return NormalLayoutState.INSTANCE;
    }
}
