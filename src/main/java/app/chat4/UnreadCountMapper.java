package app.chat4;

import com.cb.im.sdk.model.IMConversation;

import java.util.List;

public final class UnreadCountMapper extends ob.j_2 implements nb.l_2 {
    public static final UnreadCountMapper SUM_UNREAD = new UnreadCountMapper(1);

    @Override
    public final Object l(Object input) {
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
