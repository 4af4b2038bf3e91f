package activityext;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store and factory producers of an activity's own view models, used in pairs with
 * ViewModelExtrasProvider: an odd kind (9, 21) yields the activity's view model store, an even kind
 * (8, 20) its default factory. Both are read on each call.
 */
public final class RelationFragment extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public RelationFragment(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind % 2 != 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
