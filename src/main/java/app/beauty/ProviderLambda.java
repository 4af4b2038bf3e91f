/*
 * Holds three shared Function0 instances used as lazy initializers. Each invoke builds a new
 * object, chosen by type: 0 gives a ContentApiHolder, 1 a BeautyInitializer, and any other value a
 * LiveInfoFragment.
 */
package app.beauty;

import app.beauty.controller.BeautyInitializer;
import app.upload.ContentApiHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public static final ProviderLambda ADAPTER = new ProviderLambda(0);
    public static final ProviderLambda SEAT_STATE = new ProviderLambda(1);
    public static final ProviderLambda DEFAULT = new ProviderLambda(2);
    public final int type;

    public ProviderLambda(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: return new ContentApiHolder();
            case 1: return new BeautyInitializer();
            // Covers DEFAULT (2) and any type outside 0 and 1.
            default: return new LiveInfoFragment();
        }
    }
}
