/*
 * A LiveData observer tied to one message, its conversation and a ResultDispatcher. When an
 * AgreeAgentEvent for that message arrives, it asks the located MessageService to write
 * is_handle=true and agree=1 into the message's extra map. The dispatcher is passed as the
 * callback for the result.
 */
package app.im.request2;

import androidx.lifecycle.Observer;

import com.cb.im.sdk.base.MessageService;

import event.AgreeAgentEvent;
import app.model2.Conversation;
import app.model2.IMMessage;
import locator.ServiceLocator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HandleResultObserver implements Observer {
    public final Conversation conversation;
    public final ResultDispatcher dispatcher;
    public final IMMessage imMessage;

    public HandleResultObserver(IMMessage imMessage, Conversation conversation, ResultDispatcher resultDispatcher) {
        this.imMessage = imMessage;
        this.conversation = conversation;
        this.dispatcher = resultDispatcher;
    }

    // Marks the message as handled once the matching agree event arrives.
    @Override
    public final void onChanged(Object obj) {
        // The event's msgId is compared with the message id's string form. Intrinsics.areEqual is
        // null-tolerant, so a null msgId simply does not match, and other event types are ignored.
        if ((obj instanceof AgreeAgentEvent) && Intrinsics.areEqual(((AgreeAgentEvent) obj).msgId, imMessage.messageId.toString())) {
            ((MessageService) ServiceLocator.get(MessageService.class)).updateExtraMap(conversation, imMessage, MapsKt.mapOf(new Pair("is_handle", "true"), new Pair("agree", "1")), dispatcher);
        }
    }
}
