package app.camera.impl;

import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands each new state value of an observable to an observer on that observer's executor, for as
 * long as it stays active.
 */
public final class StateChange implements Observer {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final Observer observer;

    public StateChange(Executor executor, Observer observer) {
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        StateValue stateValue = (StateValue) value;
        // Values that arrive after the observer was removed are dropped.
        this.executor.execute(() -> {
            if (this.active.get()) {
                this.observer.onChanged(stateValue.value);
            }
        });
    }
}
