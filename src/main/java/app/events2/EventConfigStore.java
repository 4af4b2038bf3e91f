package app.events2;

import com.google.android.gms.internal.measurement.X0_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzlc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The apps' event-editing configs and the engines loaded from them, by app id. */
public final class EventConfigStore {
    public final Map<String, X0_2> configs = new ConcurrentHashMap<>();
    public final Engines engines = new Engines();

    public final class Engines {
        private final Map<String, zzc> loaded = new ConcurrentHashMap<>();

        /** The app's engine, loaded from its config's programs on first use; null without programs. */
        public zzc lookup(String appId) {
            zzc engine = this.loaded.get(appId);
            X0_2 config = configs.get(appId);
            if (engine != null || config == null || config.p() == 0) {
                return engine;
            }
            engine = new zzc();
            try {
                for (zzlc program : config.programs) {
                    engine.zzf(program);
                }
            } catch (zzd e) {
                return null;
            }
            this.loaded.put(appId, engine);
            return engine;
        }
    }
}
