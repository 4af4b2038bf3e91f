/*
 * A one-argument function object whose behaviour depends on kind. Kind 0, which is the shared
 * INSTANCE, casts its argument to BlockDialog and does nothing else. Any other kind reports
 * StatusResult.CONNECTING with the text "connecting" to a StreamStateListener. Both paths return
 * Unit.
 */
package live.room.ui;

import live.room.status.StatusResult;
import live.stream.StreamStateListener;
import app.ui.dialog.BlockDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftEffectFunction extends Lambda implements Function1 {
    /**
     * The shared instance is kind 0, the no-op BlockDialog path.
     */
    public static final GiftEffectFunction INSTANCE = new GiftEffectFunction(0);
    public final int kind;

    public GiftEffectFunction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The cast still runs, so an argument that is not a BlockDialog throws
                // ClassCastException even though nothing is done with it.
                BlockDialog blockDialog = (BlockDialog) obj;
                return unit;
            }
            default:
                ((StreamStateListener) obj).onStateChanged(StatusResult.CONNECTING, "connecting");
                return unit;
        }
    }
}
