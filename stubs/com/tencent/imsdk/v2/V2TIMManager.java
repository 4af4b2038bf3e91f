// Stand-in for Tencent IM (imsdk-plus, not served): entry point of the in-memory IM engine
// (ImServer): init, login/logout of one user at a time, groups (live rooms) and the managers.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Connects at once: SDK listeners hear onConnecting then onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return ImServer.get().init();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) {
            ImServer.get().sdkListeners.addIfAbsent(listener);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null) {
            ImServer.get().groupListeners.addIfAbsent(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        ImServer.get().groupListeners.remove(listener);
    }

    /** The user signature is not checked: there is no account server behind the engine. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        ImServer.get().login(userID, callback);
    }

    public void logout(V2TIMCallback callback) {
        ImServer.get().logout(callback);
    }

    /** The logged-in user's ID, or null. */
    public String getLoginUser() {
        return ImServer.get().loginUser();
    }

    /**
     * Stand-in only: where the engine finds its users' profiles (nickName from a user ID, null when
     * unknown), which the app's backend imports into the IM service; messages carry the sender's.
     */
    public static void setProfileSource(java.util.function.Function<String, String> nickNames) {
        ImServer.get().setProfiles(nickNames);
    }

    /**
     * Stand-in only: the IM server's callback to the app's backend after a member joins a group
     * (the group's and the user's IDs), which the backend registers.
     */
    public static void setJoinCallback(java.util.function.BiConsumer<String, String> callback) {
        ImServer.get().setJoinCallback(callback);
    }

    /** Stand-in only: whether a user is a member of a group, as the IM server tells the app's backend. */
    public static boolean isGroupMember(String groupID, String userID) {
        return ImServer.get().isMember(groupID, userID);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        ImServer.get().joinGroup(groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        ImServer.get().quitGroup(groupID, callback);
    }

    /**
     * Stand-in only: removes members from a group as the IM server's REST API does for the app's
     * backend (a live room's moderator kicking a viewer); the group's listeners hear
     * onMemberKicked.
     */
    public static void kickGroupMemberFrom(String operatorID, String groupID, java.util.List<String> memberList) {
        ImServer.get().kickGroupMembers(operatorID, groupID, memberList);
    }

    /**
     * Stand-in only: dismisses a group as the IM server's REST API does for the app's backend (a
     * live room whose anchor closed it); its members hear onGroupDismissed.
     */
    public static void dismissGroupFrom(String operatorID, String groupID) {
        ImServer.get().dismissGroup(operatorID, groupID);
    }
}
