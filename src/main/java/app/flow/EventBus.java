package app.flow;

import flow.core.EventChannel;
import flow.core.EventFlow;
import flow.core.FlowFactory;

import androidx.lifecycle.H_2;

import app.launch.CoroutineLauncher;

import app.context.MainDispatcher;

public abstract class EventBus {
    public static final EventChannel sharedFlow;
    public static final EventFlow eventQueue;
    public static final H_2 liveData = new H_2();

    public static void post(Object event) {
        CoroutineLauncher.launch(MainDispatcher.instance, new SourceCollector(event, null));
    }

    static {
        EventChannel channel = FlowFactory.create(0, 50, 4);
        sharedFlow = channel;
        // eventQueue wraps the same channel as sharedFlow, so events emitted on one are seen
        // through the other.
        eventQueue = new EventFlow(channel);
    }
}
