/*
 * Single-argument function whose behaviour is chosen by type. Type 0 reports a FAILURE status to a
 * StatusCallback argument with the message "error:" followed by the code. Every other type ends in
 * an IndexOutOfBoundsException naming code as the index.
 */
package live.room.ui;

import live.room.callback.StatusCallback;
import live.room.status.StatusResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureCallback extends Lambda implements Function1 {
    public final int type;
    public final int code;

    public FailureCallback(int code, int type) {
        super(1);
        this.type = type;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        int code = this.code;
        switch (type) {
            case 0:
                ((StatusCallback) obj).onStatusChanged(StatusResult.FAILURE, "error:" + code);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + code + '.');
        }
    }
}
