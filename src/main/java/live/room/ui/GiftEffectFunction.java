package live.room.ui;

import app.live.connection.StatusReporter;
import app.live.connection.state.ConnectionState;
import app.ui.dialog.BlockDialog;

/**
 * kind 0, the shared INSTANCE, ignores its BlockDialog. Other kinds set the StatusReporter to
 * CONNECTING. Both return unit.
 */
public final class GiftEffectFunction extends ob.j_2 implements nb.l_2 {
    public static final GiftEffectFunction INSTANCE = new GiftEffectFunction(0);
    public final int kind;

    public GiftEffectFunction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object l(Object obj) {
        bb.o_2 unit = bb.o_2.a;
        switch (this.kind) {
            case 0: {
                BlockDialog blockDialog = (BlockDialog) obj;
                return unit;
            }
            default:
                ((StatusReporter) obj).setState(ConnectionState.CONNECTING, "connecting");
                return unit;
        }
    }
}
