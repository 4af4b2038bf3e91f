/*
 * Keeps the observer lists that AdvancedMsgListenerImpl and GroupListenerImpl read on each SDK
 * event, and registers those two listeners with the SDK when an instance is created. Each bind
 * method adds the observer when bind is true and removes it when false. destroyService unregisters
 * both listeners and leaves the lists as they are.
 */
package app.chat4;

import com.cb.im.sdk.base.IMObserverService;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

import observer.ChatRoomAdvanceActionObserver;
import observer.ChatRoomNotifyEventObserver;
import observer.ConversationChangeObserver;
import observer.MessageObserver;

public final class ObserverServiceImpl implements IMObserverService {
    /**
     * Raw ArrayLists read directly by the listener classes; messageObservers is iterated in place,
     * chatRoomNotifyObservers through a copy.
     */
    public final ArrayList messageObservers;

    public final ArrayList conversationObservers;

    public final ArrayList chatRoomAdvanceObservers;

    private final AdvancedMsgListenerImpl advancedMsgListener;

    private final GroupListenerImpl groupListener;

    {
        // The initializer runs before the constructor body assigns the lists. Each instance
        // registers its message listener and group listener with the SDK; destroyService removes
        // them.
        advancedMsgListener = new AdvancedMsgListenerImpl(this);
        groupListener = new GroupListenerImpl(this);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    public final ArrayList chatRoomNotifyObservers;

    public ObserverServiceImpl() {
        messageObservers = new ArrayList();
        conversationObservers = new ArrayList();
        chatRoomAdvanceObservers = new ArrayList();
        chatRoomNotifyObservers = new ArrayList();
    }

    @Override // com.cb.im.sdk.base.IMObserverService
    public final void bindChatRoomAdvanceActionObserver(boolean bind, ChatRoomAdvanceActionObserver observer) {
        if (bind) {
            // Binding the same observer twice adds it twice, so it is notified twice; one unbind
            // removes only one occurrence.
            this.chatRoomAdvanceObservers.add(observer);
        } else {
            this.chatRoomAdvanceObservers.remove(observer);
        }
    }

    @Override // com.cb.im.sdk.base.IMObserverService
    public final void bindChatRoomNotifyEventObserver(boolean bind, ChatRoomNotifyEventObserver observer) {
        if (bind) {
            this.chatRoomNotifyObservers.add(observer);
        } else {
            this.chatRoomNotifyObservers.remove(observer);
        }
    }

    @Override // com.cb.im.sdk.base.IMObserverService
    public final void bindConversationChange(boolean bind, ConversationChangeObserver observer) {
        if (bind) {
            this.conversationObservers.add(observer);
        } else {
            this.conversationObservers.remove(observer);
        }
    }

    @Override // com.cb.im.sdk.base.IMObserverService
    public final void bindMessageObserver(boolean bind, MessageObserver observer) {
        if (bind) {
            // The same duplicate rule applies: each bind adds an entry, each unbind removes one.
            this.messageObservers.add(observer);
        } else {
            this.messageObservers.remove(observer);
        }
    }

    @Override // com.cb.im.sdk.base.IMObserverService
    public final void destroyService() {
        // The lists are not cleared; after this no further events come from these two listeners.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
    }
}
