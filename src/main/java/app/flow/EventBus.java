/*
 * Holds app-wide event channels: a shared flow with no replay and a 50-event buffer that suspends
 * emitters when full, a read-only view of that flow for collectors, and a LiveData. post launches
 * a coroutine on MainDispatcher.instance that runs a SourceCollector built from the event.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.context.MainDispatcher;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class EventBus {
    public static final MutableSharedFlow sharedFlow;
    public static final SharedFlow eventQueue;
    public static final MutableLiveData liveData = new MutableLiveData();

    public static void post(Object event) {
        BuildersKt.launch(MainDispatcher.instance, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceCollector(event));
    }

    static {
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 50, BufferOverflow.SUSPEND);
        sharedFlow = channel;
        eventQueue = FlowKt.asSharedFlow(channel);
    }
}
