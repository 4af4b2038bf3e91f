/*
 * Handles IM SDK value results, using kind to decide how the result is read and how target is
 * cast. Kind 0 passes a fetched conversation list to a ConversationRepository. Kind 1 hands target
 * to Q_2.p. Kind 2 deletes the returned messages and reports failure as false. Any other kind
 * converts history messages and delivers them to a history callback in a ListEvent. Errors follow
 * the same split, so each kind's receiver still gets a result.
 */
package app.chat4;

import app.chat.event.ListEvent;
import app.im.request2.ResultDispatcher;
import app.message.tim.MessageConverter;
import app.person.ui.DispatchCallback;
import callback.HistoryCallback;
import callback.MessageCallback;

import com.google.android.gms.internal.measurement.Q_2;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ConversationCallback implements V2TIMValueCallback {
    /**
     * 0 means target is a ConversationRepository, 2 a MessageCallback, and any other value except
     * 1 a HistoryCallback.
     */
    public final int kind;
    public final Object target;

    public ConversationCallback(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Shared by kind 2 and the history kinds; onSuccess forwards the SDK's list here unchanged.
     */
    public final void handleResult(List messages) {
        switch (kind) {
            case 2:
                // A null list deletes nothing and sends nothing to the callback.
                if (messages != null) {
                    V2TIMManager.getMessageManager().deleteMessages(messages, new DispatchCallback((MessageCallback) target, 0));
                }
                return;
            default:
                HistoryCallback callback = (HistoryCallback) target;
                if (callback != null) {
                    Iterable iterable = (Iterable) messages;
                    // collectionSizeOrDefault gives the collection's size as the initial capacity,
                    // or 10 if the iterable is not a collection.
                    ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (V2TIMMessage message : (Iterable<V2TIMMessage>) iterable) {
                        converted.add(MessageConverter.fromTimMessage(message));
                    }
                    // Conversions that produce null are dropped, so the delivered list can be
                    // shorter than the SDK's list.
                    List nonNull = CollectionsKt.filterNotNull(converted);
                    List ordered;
                    // Lists of zero or one element are copied unchanged. Longer lists are
                    // reversed, so [m3, m2, m1] is delivered as [m1, m2, m3].
                    if (nonNull.size() <= 1) {
                        ordered = CollectionsKt.toList(nonNull);
                    } else {
                        ordered = CollectionsKt.toMutableList(nonNull);
                        Collections.reverse(ordered);
                    }
                    // The cast to the concrete class is needed to reach its owner, which receives
                    // the event.
                    app.im.request2.HistoryCallback historyCallback = (app.im.request2.HistoryCallback) callback;
                    ListEvent result = new ListEvent(ordered);
                    historyCallback.owner.removeObserver(result);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                V2TIMConversationResult conversationResult = (V2TIMConversationResult) value;
                ConversationRepository repository = (ConversationRepository) target;
                // A non-null current value is reset to an empty list before the fetched
                // conversations are handed on; a null value is left as it is.
                if ((List) repository.conversations.getValue() != null) {
                    repository.conversations.setValue(CollectionsKt.emptyList());
                }
                // This is the same handler that ConversationListener calls for pushed conversation
                // events.
                ConversationRepository.onConversationsChanged(repository, conversationResult.getConversationList());
                return;
            case 1:
                // The count is read but not used; only target is passed on.
                Long count = (Long) value;
                Q_2.p(target);
                return;
            case 2:
                handleResult((List) value);
                return;
            default:
                handleResult((List) value);
                return;
        }
    }

    @Override
    public final void onError(int code, String desc) {
        switch (kind) {
            case 0:
                // On failure the handler gets an empty list in place of the fetched conversations.
                ConversationRepository.onConversationsChanged((ConversationRepository) target, new ArrayList());
                return;
            case 1:
                Q_2.p(target);
                return;
            case 2:
                // Failure is reported through the concrete ResultDispatcher as dispatch(false).
                MessageCallback booleanCallback = (MessageCallback) target;
                if (booleanCallback != null) {
                    ((ResultDispatcher) booleanCallback).dispatch(false);
                }
                return;
            default:
                HistoryCallback messagesCallback = (HistoryCallback) target;
                if (messagesCallback != null) {
                    // A failed history load is delivered along the same path as a successful one,
                    // with an empty list.
                    ListEvent emptyResult = new ListEvent(CollectionsKt.emptyList());
                    ((app.im.request2.HistoryCallback) messagesCallback).owner.removeObserver(emptyResult);
                }
                return;
        }
    }
}
