/*
 * Supplies the default view-model creation extras of a ComponentActivity. In both invoke and
 * getExtras every variant ends in the same call on owner, so the result depends only on the
 * activity. The extras are fetched again on each call and are not cached.
 */
package app.live.room;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final int variant;

    public final ComponentActivity owner;

    public ViewModelExtrasProvider(ComponentActivity backInvokerHost, int variant) {
        super(0);
        this.variant = variant;
        this.owner = backInvokerHost;
    }

    /**
     * The variant only picks among identical branches, 0 through 7 and the default alike, so any
     * int gives owner.getDefaultViewModelCreationExtras().
     */
    public final CreationExtras getExtras() {
        switch (this.variant) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelCreationExtras();
            case 4:
                return this.owner.getDefaultViewModelCreationExtras();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelCreationExtras();
            case 7:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            case 3:
                return getExtras();
            case 4:
                return getExtras();
            case 5:
                return getExtras();
            case 6:
                return getExtras();
            case 7:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
