/*
 * Kotlin function object that adds up getUnreadMessageCount over a list of IMConversation objects.
 * An empty list gives 0, and the int sum wraps if the counts exceed Integer.MAX_VALUE. SUM_UNREAD
 * is the shared instance.
 */
package app.chat4;

import com.cb.im.sdk.model.IMConversation;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnreadCountMapper extends Lambda implements Function1 {
    public static final UnreadCountMapper SUM_UNREAD = new UnreadCountMapper(1);

    @Override
    public final Object invoke(Object input) {
        int sum = 0;
        for (IMConversation conversation : (List<IMConversation>) input) {
            sum += conversation.getUnreadMessageCount();
        }
        return sum;
    }

    public UnreadCountMapper(int arity) {
        super(arity);
    }
}
