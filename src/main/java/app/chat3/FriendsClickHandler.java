/*
 * Click callback for AvatarDialogFragment buttons. The click argument is ignored and Unit is
 * always returned. Kind 0 runs the fragment's emptyAction and then closes it, and any other kind
 * only closes it.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FriendsClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final AvatarDialogFragment fragment;

    public FriendsClickHandler(AvatarDialogFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Runs before close, so the action sees the fragment still open.
                fragment.emptyAction.invoke();
                fragment.close();
                break;
            default:
                fragment.close();
                break;
        }
        return Unit.INSTANCE;
    }
}
