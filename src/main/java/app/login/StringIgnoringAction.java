/*
 * One-argument callbacks that accept a string, do nothing with it and return Unit. Three shared
 * instances are exposed for the album, permission granted and permission denied hooks.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StringIgnoringAction extends Lambda implements Function1 {
    public static final StringIgnoringAction ALBUM_ACTION = new StringIgnoringAction(0);
    public static final StringIgnoringAction PERMISSION_GRANTED = new StringIgnoringAction(1);
    public static final StringIgnoringAction PERMISSION_DENIED = new StringIgnoringAction(2);
    /**
     * Every variant behaves the same; the value only tells the shared instances apart.
     */
    public final int variant;

    public StringIgnoringAction(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The cast still throws ClassCastException if a value that is not a string is
                // passed.
                String text = (String) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
