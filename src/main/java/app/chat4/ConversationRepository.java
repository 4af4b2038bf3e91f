package app.chat4;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;


import callback.ResultCallback;
import app.live.jojo.ConversationInfoLoader;
import app.message.tim.MessageConverter;
import app.model2.BasicConversationInfo;
import app.model2.Conversation;
import app.model2.IMMessage;
import router.ArouterRouter;

import com.cb.im.sdk.IMSdkClient$ConversationInfoFetcher;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.model.IMConversation;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class ConversationRepository implements ConversationService {
    public final MutableLiveData conversations;
    public final LiveData unreadCount;
    public final IMSdkClient$ConversationInfoFetcher fetcher;

    public static String buildConversationId(Conversation type, String targetId) {
        int ordinal = type.ordinal();
        return U7.b_2.v(ordinal != 0 && ordinal == 2 ? "group_" : "c2c_", targetId);
    }

    @Override
    public final LiveData getUnreadCount() {
        return unreadCount;
    }

    @Override
    public final MutableLiveData getConversations() {
        return conversations;
    }

    @Override
    public final void getConversation(Conversation type, String targetId, ResultCallback callback) {
        V2TIMManager.getConversationManager().getConversation(ConversationRepository.buildConversationId(type, targetId),
                new ConversationFetchCallback());
    }

    @Override
    public final void getUnReadCount(ResultCallback callback, Conversation... types) {
        V2TIMConversationManager conversationManager = V2TIMManager.getConversationManager();
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        // Group conversations use type 2, all others type 1.
        filter.setConversationType(types[0] == Conversation.GROUP ? 2 : 1);
        conversationManager.getUnreadMessageCountByFilter(filter, new ConversationCallback(null, 1));
    }

    @Override
    public final void getConversationList() {
        V2TIMManager.getConversationManager().getConversationList(0L, 100, new ConversationCallback(this, 0));
    }

    @Override
    public final void removeConversation(IMConversation conversation, ResultCallback callback) {
        Conversation conversationType = conversation.getConversationType();
        String targetId = conversation.getTargetId();
        if (targetId == null) targetId = "";
        V2TIMManager.getConversationManager().deleteConversation(buildConversationId(conversationType, targetId),
                new ArouterRouter(0));
    }

    @Override
    public final void clearUnReadCount(Conversation type, String targetId, long timestamp, ResultCallback callback) {
        V2TIMManager.getConversationManager()
                .cleanConversationUnreadMessageCount(ConversationRepository.buildConversationId(type, targetId), 0L, 0L,
                        new ArouterRouter(0));
    }

    // Keeps one-to-one conversations with a numeric or non-hidden user and merges them into the current list.
    public static final void onConversationsChanged(ConversationRepository repository,
                                                    List v2TIMConversations) {
        if (v2TIMConversations != null && !v2TIMConversations.isEmpty()) {
            ArrayList conversations = new ArrayList<>();
            for (Object candidate : (Iterable) v2TIMConversations) {
                V2TIMConversation candidateConversation = (V2TIMConversation) candidate;
                if (candidateConversation.getGroupID() == null) {
                    ArrayList reserved = MessageConverter.reservedUserIds;
                    String userID = candidateConversation.getUserID();
                    if (userID == null || TextUtils.isDigitsOnly(userID)
                            || !MessageConverter.systemSenderIds.contains(userID)) {
                        conversations.add(candidate);
                    }
                }
            }
            if (!conversations.isEmpty()) {
                List existing = (List) repository.conversations.getValue();
                List list;
                if (existing != null) {
                    Collection existingCollection = (Collection) existing;
                    list = new ArrayList<>(existingCollection);
                } else {
                    list = new ArrayList<>();
                }
                ArrayList changedItems = new ArrayList<>();
                int index = 0;
                Iterator it = conversations.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    int listIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    V2TIMConversation timConversation = (V2TIMConversation) item;
                    int i = 0;
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            i = -1;
                            break;
                        }
                        IMConversation conversation = (IMConversation) it2.next();
                        if (Intrinsics.areEqual(timConversation.getUserID(), conversation.getTargetId())) {
                            break;
                        }
                        i++;
                    }
                    ArrayList imscomm = MessageConverter.reservedUserIds;
                    String groupID = timConversation.getGroupID();
                    Conversation conversationType = (groupID != null && groupID.length() != 0) ? Conversation.GROUP : Conversation.PRIVATE;
                    String id = timConversation.getUserID();
                    if (id == null) id = timConversation.getGroupID();
                    String showName = timConversation.getShowName();
                    String faceUrl = timConversation.getFaceUrl();
                    int unreadCount = timConversation.getUnreadCount();
                    boolean pinned = timConversation.isPinned();
                    String title = timConversation.getShowName();
                    String draftText = timConversation.getDraftText();
                    IMMessage appMessage = null;
                    if (timConversation.getLastMessage() != null) {
                        appMessage = MessageConverter.fromTimMessage(timConversation.getLastMessage());
                    }
                    V2TIMMessage timLastMessage = timConversation.getLastMessage();
                    long timeMillis = timLastMessage != null ? timLastMessage.getTimestamp() * 1000L : 0L;
                    IMConversation newConversation = new IMConversation(conversationType, id, showName, faceUrl,
                            unreadCount, pinned, timeMillis, title, draftText, appMessage,
                            new BasicConversationInfo(id != null ? id : "", showName));
                    if (i < 0) {
                        list.add(newConversation);
                    } else {
                        list.set(i, newConversation);
                    }
                    changedItems.add(newConversation);
                    index = listIndex;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationUpdateJob(repository, changedItems, list, null));
            }
        }
    }

    public ConversationRepository(ConversationInfoLoader conversationInfoFetcher) {
        fetcher = conversationInfoFetcher;
        conversations = new MutableLiveData(CollectionsKt.emptyList());
        // The total unread count follows the conversation list.
        unreadCount = Transformations.map(conversations, UnreadCountMapper.SUM_UNREAD);
        V2TIMConversationManager conversationManager = V2TIMManager.getConversationManager();
        conversationManager.addConversationListener(new ConversationListener(this));
    }
}
