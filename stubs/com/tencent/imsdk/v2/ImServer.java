// Stand-in for Tencent IM's server and local message store (imsdk-plus, not served): the in-memory
// engine behind V2TIMManager. One process, many users: messages between users are routed here,
// each user has their own conversations (last message, unread count) and group (live room)
// memberships, and the logged-in user's listeners hear about what reaches them. Every result and
// event is delivered on the main thread, after the call returns, as the real SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ImServer {
    // Error codes the engine reports.
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_MSG_NOT_FOUND = 6223;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final ImServer INSTANCE = new ImServer();

    static ImServer get() {
        return INSTANCE;
    }

    /** One conversation of one user. */
    static final class Conv {
        final String id;
        final String userID;
        final String groupID;
        int unread;
        V2TIMMessage last;
        /** Messages up to this sequence number were removed with the conversation. */
        long clearedSeq;
        boolean shown;

        Conv(String id, String userID, String groupID) {
            this.id = id;
            this.userID = userID;
            this.groupID = groupID;
        }

        V2TIMConversation snapshot() {
            return new V2TIMConversation(id, userID, groupID, unread, last, false, null);
        }
    }

    final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private Handler mainHandler;
    private boolean initialized;
    private String loginUser;
    private long lastSeq;
    private long lastMsgNumber;
    private final ArrayList<V2TIMMessage> messages = new ArrayList<>();
    private final HashMap<String, LinkedHashSet<String>> groupMembers = new HashMap<>();
    private final HashMap<String, HashMap<String, Conv>> conversations = new HashMap<>();
    private final HashMap<String, HashSet<String>> deletedMessages = new HashMap<>();
    private final HashMap<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    /** The users' profiles (their nicknames), kept by the account service that imports them. */
    private volatile java.util.function.Function<String, String> profiles;
    /** The server's callback to the app's backend after a member joins a group (group, user). */
    private volatile java.util.function.BiConsumer<String, String> joinCallback;

    private ImServer() {
    }

    // ---- delivery -------------------------------------------------------------------------------

    private synchronized void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    private void done(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private void failed(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    private <T> void valueFailed(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- session --------------------------------------------------------------------------------

    synchronized boolean init() {
        if (!initialized) {
            initialized = true;
            for (V2TIMSDKListener listener : sdkListeners) {
                post(listener::onConnecting);
                post(listener::onConnectSuccess);
            }
        }
        return true;
    }

    synchronized String loginUser() {
        return loginUser;
    }

    synchronized void login(String userID, V2TIMCallback callback) {
        if (isEmpty(userID)) {
            failed(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        done(callback);
    }

    synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        done(callback);
    }

    synchronized void setPushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (loginUser == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        pushConfigs.put(loginUser, config);
        done(callback);
    }

    void setProfiles(java.util.function.Function<String, String> nickNames) {
        profiles = nickNames;
    }

    /** A user's nickname, or null; asked outside the engine's lock (the source has its own). */
    String nickName(String userID) {
        java.util.function.Function<String, String> source = profiles;
        return source == null || userID == null ? null : source.apply(userID);
    }

    synchronized String pushToken(String userID) {
        V2TIMOfflinePushConfig config = pushConfigs.get(userID);
        return config == null ? null : config.token;
    }

    // ---- groups ---------------------------------------------------------------------------------

    private LinkedHashSet<String> members(String groupID) {
        LinkedHashSet<String> set = groupMembers.get(groupID);
        if (set == null) {
            set = new LinkedHashSet<>();
            groupMembers.put(groupID, set);
        }
        return set;
    }

    /** Joins the logged-in user to a group; then, outside the engine's lock, the backend's callback runs. */
    void joinGroup(String groupID, V2TIMCallback callback) {
        String joined = addMember(groupID, callback);
        java.util.function.BiConsumer<String, String> backend = joinCallback;
        if (joined != null && backend != null) {
            backend.accept(groupID, joined);
        }
    }

    /** The user who joined the group, or null when nobody did. */
    private synchronized String addMember(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (isEmpty(groupID)) {
            failed(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return null;
        }
        boolean added = members(groupID).add(me);
        done(callback);
        if (added) {
            List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(me, null));
            for (V2TIMGroupListener listener : groupListeners) {
                post(() -> listener.onMemberEnter(groupID, entered));
            }
        }
        return added ? me : null;
    }

    void setJoinCallback(java.util.function.BiConsumer<String, String> callback) {
        joinCallback = callback;
    }

    synchronized boolean isMember(String groupID, String userID) {
        LinkedHashSet<String> set = groupMembers.get(groupID);
        return set != null && set.contains(userID);
    }

    synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        LinkedHashSet<String> set = groupID == null ? null : groupMembers.get(groupID);
        if (set == null || !set.remove(me)) {
            failed(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        done(callback);
        V2TIMGroupMemberInfo left = new V2TIMGroupMemberInfo(me, null);
        for (V2TIMGroupListener listener : groupListeners) {
            post(() -> listener.onMemberLeave(groupID, left));
        }
    }

    void kickGroupMembers(String operatorID, String groupID, List<String> userIDs) {
        // The names are asked outside the engine's lock, as for messages.
        V2TIMGroupMemberInfo operator = new V2TIMGroupMemberInfo(operatorID, nickName(operatorID));
        List<V2TIMGroupMemberInfo> named = new ArrayList<>();
        for (String id : userIDs) {
            named.add(new V2TIMGroupMemberInfo(id, nickName(id)));
        }
        synchronized (this) {
            LinkedHashSet<String> set = groupMembers.get(groupID);
            List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
            for (V2TIMGroupMemberInfo member : named) {
                if (set != null && set.remove(member.getUserID())) {
                    kicked.add(member);
                }
            }
            if (kicked.isEmpty()) {
                return;
            }
            for (V2TIMGroupListener listener : groupListeners) {
                post(() -> listener.onMemberKicked(groupID, operator, kicked));
            }
        }
    }

    void dismissGroup(String operatorID, String groupID) {
        V2TIMGroupMemberInfo operator = new V2TIMGroupMemberInfo(operatorID, nickName(operatorID));
        synchronized (this) {
            LinkedHashSet<String> set = groupMembers.remove(groupID);
            // The logged-in user hears it only as a member of the group.
            if (set == null || loginUser == null || !set.contains(loginUser)) {
                return;
            }
            for (V2TIMGroupListener listener : groupListeners) {
                post(() -> listener.onGroupDismissed(groupID, operator));
            }
        }
    }

    // ---- messages -------------------------------------------------------------------------------

    synchronized V2TIMMessage create(V2TIMElem elem, int elemType) {
        lastMsgNumber++;
        return new V2TIMMessage("msg-" + lastMsgNumber, elem, elemType);
    }

    /**
     * Sends msg from sender to a user or a group. A null sender means the logged-in user, who must
     * be a member of the group; any other sender is a simulated user and sends as the server would.
     */
    synchronized String send(String sender, V2TIMMessage msg, String receiver, String groupID, boolean onlineUserOnly, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean asMe = sender == null;
        String from = asMe ? loginUser : sender;
        if (msg == null) {
            valueFailed(callback, ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (from == null) {
            msg.status = 3;
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return msg.msgID;
        }
        boolean toGroup = !isEmpty(groupID);
        if (!toGroup && isEmpty(receiver)) {
            msg.status = 3;
            valueFailed(callback, ERR_INVALID_PARAMETERS, "receiver and groupID are both empty");
            return msg.msgID;
        }
        if (toGroup && asMe && !members(groupID).contains(from)) {
            msg.status = 3;
            valueFailed(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return msg.msgID;
        }
        msg.sender = from;
        msg.receiver = toGroup ? null : receiver;
        msg.groupID = toGroup ? groupID : null;
        msg.timestamp = System.currentTimeMillis() / 1000L;
        msg.seq = ++lastSeq;
        msg.status = 2;
        if (!onlineUserOnly) {
            messages.add(msg);
            record(msg, true);
        }
        value(callback, msg);
        String me = loginUser;
        // A message the server sends for the logged-in user reaches this session too (a group's
        // message goes to every member, a one-to-one message is synced to the sender's device).
        boolean toMe = me != null && (!me.equals(from) || !asMe)
                && (toGroup ? members(groupID).contains(me) : me.equals(receiver) || me.equals(from));
        if (toMe) {
            for (V2TIMAdvancedMsgListener listener : msgListeners) {
                post(() -> listener.onRecvNewMessage(msg));
            }
        }
        return msg.msgID;
    }

    /** Stores msg in the logged-in user's local storage only. */
    synchronized String insert(V2TIMMessage msg, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toGroup = groupID != null;
        if (msg == null || (toGroup ? isEmpty(groupID) : isEmpty(userID))) {
            valueFailed(callback, ERR_INVALID_PARAMETERS, "message, userID or groupID missing");
            return null;
        }
        msg.sender = isEmpty(sender) ? me : sender;
        msg.groupID = toGroup ? groupID : null;
        msg.receiver = toGroup ? null : (msg.sender.equals(userID) ? me : userID);
        msg.localOwner = me;
        msg.timestamp = System.currentTimeMillis() / 1000L;
        msg.seq = ++lastSeq;
        msg.status = 5;
        messages.add(msg);
        if (toGroup) {
            touch(me, "group_" + groupID, null, groupID, msg, false);
        } else {
            touch(me, "c2c_" + userID, userID, null, msg, false);
        }
        value(callback, msg);
        return msg.msgID;
    }

    private boolean visible(V2TIMMessage m, String user) {
        if (m.localOwner != null && !m.localOwner.equals(user)) {
            return false;
        }
        HashSet<String> deleted = deletedMessages.get(user);
        return deleted == null || !deleted.contains(m.msgID);
    }

    private static boolean inConversation(V2TIMMessage m, String user, String peer, String groupID) {
        if (groupID != null) {
            return groupID.equals(m.groupID);
        }
        return m.groupID == null && ((user.equals(m.sender) && peer.equals(m.receiver)) || (peer.equals(m.sender) && user.equals(m.receiver)));
    }

    synchronized void history(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (option == null || (isEmpty(option.userID) && isEmpty(option.groupID))) {
            valueFailed(callback, ERR_INVALID_PARAMETERS, "userID and groupID are both empty");
            return;
        }
        String group = isEmpty(option.groupID) ? null : option.groupID;
        String peer = group == null ? option.userID : null;
        Conv conv = conversationsOf(me).get(group != null ? "group_" + group : "c2c_" + peer);
        long cleared = conv == null ? 0L : conv.clearedSeq;
        boolean newer = option.getType == 2 || option.getType == 4;
        ArrayList<V2TIMMessage> page = new ArrayList<>();
        if (newer) {
            long anchor = option.lastMsg != null ? option.lastMsg.seq : 0L;
            for (int i = 0; i < messages.size() && page.size() < option.count; i++) {
                V2TIMMessage m = messages.get(i);
                if (m.seq > anchor && m.seq > cleared && visible(m, me) && inConversation(m, me, peer, group)) {
                    page.add(m);
                }
            }
        } else {
            long anchor = option.lastMsg != null ? option.lastMsg.seq : Long.MAX_VALUE;
            for (int i = messages.size() - 1; i >= 0 && page.size() < option.count; i--) {
                V2TIMMessage m = messages.get(i);
                if (m.seq < anchor && m.seq > cleared && visible(m, me) && inConversation(m, me, peer, group)) {
                    page.add(m);
                }
            }
        }
        value(callback, page);
    }

    synchronized void find(List<String> msgIDs, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ArrayList<V2TIMMessage> found = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (msgIDs != null && msgIDs.contains(m.msgID) && visible(m, me)) {
                found.add(m);
            }
        }
        value(callback, found);
    }

    synchronized void delete(List<V2TIMMessage> list, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        HashSet<String> deleted = deletedMessages.get(me);
        if (deleted == null) {
            deleted = new HashSet<>();
            deletedMessages.put(me, deleted);
        }
        for (V2TIMMessage m : list) {
            deleted.add(m.msgID);
        }
        // A conversation whose last message went falls back to its newest remaining one.
        for (Conv conv : conversationsOf(me).values()) {
            if (conv.last != null && deleted.contains(conv.last.msgID)) {
                conv.last = null;
                String peer = conv.groupID == null ? conv.userID : null;
                for (int i = messages.size() - 1; i >= 0; i--) {
                    V2TIMMessage m = messages.get(i);
                    if (m.seq > conv.clearedSeq && visible(m, me) && inConversation(m, me, peer, conv.groupID)) {
                        conv.last = m;
                        break;
                    }
                }
                notifyConversation(conv.snapshot(), false);
            }
        }
        done(callback);
    }

    synchronized void modify(V2TIMMessage msg, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMMessage stored = null;
        for (V2TIMMessage m : messages) {
            if (msg != null && m.msgID.equals(msg.msgID) && visible(m, me)) {
                stored = m;
            }
        }
        if (stored == null) {
            failed(callback, ERR_MSG_NOT_FOUND, "message not found");
            return;
        }
        stored.localCustomData = msg.localCustomData;
        stored.cloudCustomData = msg.cloudCustomData;
        done(callback);
    }

    // ---- conversations --------------------------------------------------------------------------

    private HashMap<String, Conv> conversationsOf(String user) {
        HashMap<String, Conv> map = conversations.get(user);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    private void record(V2TIMMessage msg, boolean countUnread) {
        if (msg.groupID != null) {
            LinkedHashSet<String> users = new LinkedHashSet<>(members(msg.groupID));
            users.add(msg.sender);
            for (String user : users) {
                touch(user, "group_" + msg.groupID, null, msg.groupID, msg, countUnread && !user.equals(msg.sender));
            }
        } else {
            touch(msg.sender, "c2c_" + msg.receiver, msg.receiver, null, msg, false);
            if (!msg.receiver.equals(msg.sender)) {
                touch(msg.receiver, "c2c_" + msg.sender, msg.sender, null, msg, countUnread);
            }
        }
    }

    private void touch(String user, String id, String userID, String groupID, V2TIMMessage msg, boolean unread) {
        HashMap<String, Conv> map = conversationsOf(user);
        Conv conv = map.get(id);
        if (conv == null) {
            conv = new Conv(id, userID, groupID);
            map.put(id, conv);
        }
        boolean isNew = !conv.shown;
        conv.shown = true;
        conv.last = msg;
        if (unread) {
            conv.unread++;
        }
        if (user.equals(loginUser)) {
            notifyConversation(conv.snapshot(), isNew);
        }
    }

    private void notifyConversation(V2TIMConversation snapshot, boolean isNew) {
        List<V2TIMConversation> changed = Collections.singletonList(snapshot);
        for (V2TIMConversationListener listener : conversationListeners) {
            if (isNew) {
                post(() -> listener.onNewConversation(changed));
            } else {
                post(() -> listener.onConversationChanged(changed));
            }
        }
    }

    synchronized void conversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ArrayList<Conv> shown = new ArrayList<>();
        for (Conv conv : conversationsOf(me).values()) {
            if (conv.shown && conv.last != null) {
                shown.add(conv);
            }
        }
        // Newest conversation first.
        shown.sort((a, b) -> Long.compare(b.last.seq, a.last.seq));
        int from = (int) Math.min(Math.max(nextSeq, 0L), shown.size());
        int to = Math.min(shown.size(), from + Math.max(count, 0));
        ArrayList<V2TIMConversation> page = new ArrayList<>();
        for (Conv conv : shown.subList(from, to)) {
            page.add(conv.snapshot());
        }
        value(callback, new V2TIMConversationResult(page, to, to >= shown.size()));
    }

    synchronized void conversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Conv conv = conversationsOf(me).get(conversationID);
        if (conv != null) {
            value(callback, conv.snapshot());
        } else if (conversationID != null && conversationID.startsWith("c2c_") && conversationID.length() > 4) {
            value(callback, new V2TIMConversation(conversationID, conversationID.substring(4), null, 0, null, false, null));
        } else if (conversationID != null && conversationID.startsWith("group_") && conversationID.length() > 6) {
            value(callback, new V2TIMConversation(conversationID, null, conversationID.substring(6), 0, null, false, null));
        } else {
            valueFailed(callback, ERR_INVALID_PARAMETERS, "bad conversationID " + conversationID);
        }
    }

    synchronized void unreadCount(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        String me = loginUser;
        if (me == null) {
            valueFailed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int type = filter == null ? 0 : filter.conversationType;
        long total = 0;
        for (Conv conv : conversationsOf(me).values()) {
            boolean match = type == 0 || (type == 1 && conv.groupID == null) || (type == 2 && conv.groupID != null);
            if (conv.shown && match) {
                total += conv.unread;
            }
        }
        value(callback, total);
    }

    /** An empty conversation ID clears every conversation of the logged-in user. */
    synchronized void cleanUnread(String conversationID, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (Conv conv : conversationsOf(me).values()) {
            if ((isEmpty(conversationID) || conv.id.equals(conversationID)) && conv.unread > 0) {
                conv.unread = 0;
                notifyConversation(conv.snapshot(), false);
            }
        }
        done(callback);
    }

    /** Removes the conversation and its messages for the logged-in user only. */
    synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            failed(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Conv conv = conversationsOf(me).get(conversationID);
        if (conv != null) {
            conv.shown = false;
            conv.unread = 0;
            conv.last = null;
            conv.clearedSeq = lastSeq;
        }
        done(callback);
    }
}
