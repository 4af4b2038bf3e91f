/*
 * Fragment that forwards its own onResume to every listener in its set. The set holds listeners
 * weakly, so collected listeners drop out. Delivery runs under lock, so changes made under the
 * same lock cannot interleave with it.
 */
package app.lifecycle;

import android.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResumeListenerFragment extends Fragment {
    public final Set<ResumeListener> listeners = Collections.newSetFromMap(new WeakHashMap<ResumeListener, Boolean>());
    public final Object lock = new Object();


    @Override
    public void onResume() {
        super.onResume();
        synchronized (lock) {
            for (ResumeListener listener : listeners) {
                if (listener != null) {
                    listener.onResume();
                }
            }
        }
    }
}
