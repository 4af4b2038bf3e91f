package app.encoder;

import app.camera.impl.StateValue;

import java.util.LinkedHashMap;
import java.util.Map;

/** A value with observers, each told on its own executor. */
public final class ObservableState {
    public final Map observers = new LinkedHashMap();
    public StateValue value;

    public ObservableState(StateValue value) {
        this.value = value;
    }
}
