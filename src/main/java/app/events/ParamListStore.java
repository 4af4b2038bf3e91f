/*
 * Serializable map from AttributeKey to lists, extended by addValues. Java serialization writes a
 * SerializationProxy in its place, and reading that proxy back builds a fresh ParamListStore. Both
 * methods do nothing while this object is in ComponentRegistry.crashingObjects and pass any
 * throwable to ComponentRegistry instead of the caller.
 */
package app.events;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.guard.ComponentRegistry;

public final class ParamListStore implements Serializable {
    public final HashMap entries = new HashMap();

    public ParamListStore() {
    }

    public ParamListStore(HashMap map) {
        this.entries.putAll(map);
    }

    /**
     * A null return here writes null to the stream in place of the store.
     */
    private final Object writeReplace() throws ObjectStreamException {
        if (ComponentRegistry.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return new SerializationProxy(this.entries);
        } catch (Throwable th) {
            ComponentRegistry.handleThrowable(this, th);
            return null;
        }
    }

    public final void addValues(AttributeKey attributeKey, List list) {
        if (ComponentRegistry.crashingObjects.contains(this)) {
            return;
        }
        try {
            HashMap map = this.entries;
            // If an existing key maps to null, it keeps null and the new values are dropped.
            if (map.containsKey(attributeKey)) {
                List existing = (List) map.get(attributeKey);
                if (existing != null) {
                    existing.addAll(list);
                }
            } else {
                // The list is copied, so later changes to the caller's list do not reach the
                // stored entry.
                map.put(attributeKey, new ArrayList(list));
            }
        } catch (Throwable th) {
            ComponentRegistry.handleThrowable(this, th);
        }
    }
}
