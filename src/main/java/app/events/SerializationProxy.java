/*
 * Carries ParamListStore's map through Java serialization. ParamListStore.writeReplace writes this
 * object, and readResolve turns it back into a new ParamListStore holding the same entries.
 */
package app.events;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public final class SerializationProxy implements Serializable {
    public final HashMap appEventMap;

    public SerializationProxy(HashMap appEventMap) {
        this.appEventMap = appEventMap;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new ParamListStore(this.appEventMap);
    }
}
