package app.intent;

import app.capture.EntryKey;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of capture results by key, the latest value of each entry winning. */
public final class EntryProcessor {
    public final LinkedHashMap results = new LinkedHashMap();

    public final void processEntry(EntryKey key, Map.Entry entry) {
        synchronized (this.results) {
            Map values = (Map) this.results.get(key);
            if (values == null) {
                values = new LinkedHashMap();
                this.results.put(key, values);
            }
            values.put(entry.getKey(), entry.getValue());
        }
    }
}
