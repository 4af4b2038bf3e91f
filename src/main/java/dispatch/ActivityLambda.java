package dispatch;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers of an activity's view model lazy: odd kinds give the
 * activity's ViewModelStore, even kinds its default ViewModelProvider.Factory. Both are read on
 * each call, not cached.
 */
public final class ActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLambda(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.kind % 2 != 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
