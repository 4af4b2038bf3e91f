package pricing;

import app.live.room2.CreateLiveFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import livetypes.PriceVisibility;

/**
 * Takes the price and visibility confirmed in the price picker (a price in steps of 100 and
 * PUBLIC or PRIVATE) back to the create-live screen, which keeps them for the room it creates
 * and redraws its privacy row.
 */
public final class PriceSelectListener extends Lambda implements Function2 {
    public final int kind;
    public final CreateLiveFragment owner;

    public PriceSelectListener(CreateLiveFragment owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object price, Object visibility) {
        this.owner.maxLength = ((Integer) price).intValue();
        this.owner.privacyType = (PriceVisibility) visibility;
        CreateLiveFragment.updatePrivacyView(this.owner);
        return Unit.INSTANCE;
    }
}
