package activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producers of an activity's view model lazy, chosen by kind: 19 gives the activity's view model
 * store, 18 its default view model factory.
 */
public final class ActivityViewModelProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
