package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




/**
 * Shared one-argument callback that ignores its string and returns Unit.INSTANCE. It is the third argument
 * of requestPermission in NotificationClickListener.
 */
public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler instance = new NoOpStringHandler(1);

    public NoOpStringHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
