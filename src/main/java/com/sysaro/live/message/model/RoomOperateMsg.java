package com.sysaro.live.message.model;

import session.UserSession;

import live.room.ui.ChatUiHelper;

import com.google.gson.annotations.SerializedName;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.store.UserInfoStore;

import live.room.ui.ViewHelper;

import chat.MessageCompanion;

import operate.OperateType;

import role.LiveRole;

import android.content.Context;
import android.graphics.Color;

import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.sysaro.live.R;
import com.sysaro.live.model.LiveRoomPublicMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import messaging.MessageType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Model for "app_live:message" room operations. The raw integer operate type is resolved to an
 * OperateType on first use, and getContent turns that type, the sender and the first target into a
 * coloured chat line. Ordinal 0 picks one of three mic enter room strings by the current user and
 * role. Ordinals 1 and 2 pass whether the type is MUTE to buildGiftTargetText. Ordinals 3 and 4
 * pick admin strings by whether the type is SET_ADMIN and by who the current user is.
 */
@MessageType(messageType = "app_live:message")
public final class RoomOperateMsg extends BaseLiveRoomMessage implements LiveRoomPublicMessage {

    public static final MessageCompanion Companion = new MessageCompanion();

    /**
     * Public field filled by Gson from target_user_info_list; getContent uses only element 0.
     */
    @SerializedName("target_user_info_list")
    public List<TargetUserInfo> targetUserInfoList;
    /**
     * operateType keeps the raw number and roomOperateType holds its resolved enum. setOperateType
     * always writes both, so they stay in step.
     */
    private Integer operateType;
    private OperateType roomOperateType;

    /**
     * Returns null when the type does not resolve, when the sender is null, or when the target
     * list is null or empty. Otherwise it branches on the enum ordinal, so reordering OperateType
     * entries changes which branch each type takes.
     */
    @Override
    public CharSequence getContent(Context context) {
        boolean z;
        OperateType roomOperateType = getRoomOperateType();
        if (roomOperateType != null) {
            SenderUserInfo senderUserInfo = getSenderUserInfo();
            List<TargetUserInfo> targetUserInfoList2 = getTargetUserInfoList();
            TargetUserInfo targetUserInfo = null;
            // The list is fetched a second time before indexing, and only its first element is
            // used.
            if (targetUserInfoList2 != null && !targetUserInfoList2.isEmpty()
                    && (targetUserInfoList2 = getTargetUserInfoList()) != null) {
                targetUserInfo = targetUserInfoList2.get(0);
            }
            if (senderUserInfo == null || targetUserInfo == null) {
                return null;
            }
            int ordinal = roomOperateType.ordinal();
            if (ordinal == 0) {
                String string;
                LiveRoomHelper.defaultConfig.getClass();
                LiveRole role = AppHolder.getRoomHelper().getRole();
                Lazy provider = UserInfoStore.provider;
                // When the session user's ID string equals the target's ID, the string is used
                // without a name argument.
                if (Objects.equals(UserSession.getInstance().getUserIdString(), targetUserInfo.getUserId())) {
                    string = String.format(context.getString(R.string.app_live_mic_enter_room),
                            Arrays.copyOf(new Object[0], 0));
                } else {
                    // Role ordinals 0 and 1 pick different strings, each filled with the target's
                    // name; any other role ordinal throws NoWhenBranchMatchedException.
                    int ordinal2 = role.ordinal();
                    if (ordinal2 == 0) {
                        string = String.format(context.getString(R.string.app_live_mic_enter_room2),
                                Arrays.copyOf(new Object[]{targetUserInfo.getName()}, 1));
                    } else if (ordinal2 == 1) {
                        string = String.format(context.getString(R.string.app_live_mic_enter_room3),
                                Arrays.copyOf(new Object[]{targetUserInfo.getName()}, 1));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return ViewHelper.createColoredText(
                        context.getResources().getColor(R.color.app_live_announce_color),
                        string);
            } else if (ordinal == 1 || ordinal == 2) {
                // True for MUTE and false for the other type that sits at ordinal 1 or 2.
                z = roomOperateType == OperateType.MUTE;
                return ChatUiHelper.Companion.buildGiftTargetText(z, targetUserInfo, context);
            } else if (ordinal != 3 && ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            } else {
                String string2;
                if (roomOperateType == OperateType.SET_ADMIN) {
                    z = true;
                } else {
                    z = false;
                }
                Lazy provider2 = UserInfoStore.provider;
                // This branch compares String.valueOf(getUserId()), while the ordinal 0 branch
                // uses getUserIdString(). When the current user is the target, a fixed string
                // without a name is returned.
                if (Objects.equals(String.valueOf(UserSession.getInstance().getUserId()), targetUserInfo.getUserId())) {
                    string2 = context.getString(R.string.app_live_set_manager);
                    return ViewHelper.createColoredText(
                            context.getResources().getColor(R.color.app_live_announce_color), string2);
                }
                String format;
                // When the current user is the sender, the self strings are used; otherwise the
                // other strings are used. In both cases the string is filled with the target's
                // name, and z picks the grant or the revoke wording.
                if (Objects.equals(
                        String.valueOf(UserSession.getInstance().getUserId()),
                        senderUserInfo.getUserId())) {
                    Object[] objArr = new Object[1];
                    objArr[0] = targetUserInfo.getName();
                    format = String.format(
                            context.getString(z ? R.string.app_live_granted_manag_right : R.string.app_live_self_revoke_admin),
                            Arrays.copyOf(objArr, 1));
                } else {
                    Object[] objArr = new Object[1];
                    objArr[0] = targetUserInfo.getName();
                    format = String.format(
                            context.getString(z ? R.string.app_live_other_granted_manag_right : R.string.app_live_other_revoke_admin),
                            Arrays.copyOf(objArr, 1));
                }
                string2 = format;
                // Coloured with a fixed hex colour instead of the announce colour used by the
                // other branches.
                return ViewHelper.createColoredText(Color.parseColor("#8FC1FF"), string2);
            }
        } else {
            return null;
        }
    }

    /**
     * Resolution is retried on every call while roomOperateType is still null. A number that
     * matches no entry therefore rescans the entries each time and keeps returning null.
     */
    public final OperateType getRoomOperateType() {
        // A notice parsed from IM carries only the raw operateType: resolve it as setOperateType does.
        if (this.roomOperateType == null && this.operateType != null) {
            setOperateType(this.operateType);
        }
        return this.roomOperateType;
    }

    public final List<TargetUserInfo> getTargetUserInfoList() {
        return this.targetUserInfoList;
    }

    /**
     * Stores the raw number first, then the match found. A null number or one with no matching
     * entry leaves roomOperateType null, and getContent then returns null.
     */
    public final void setOperateType(Integer num) {
        OperateType operateType = null;
        this.operateType = num;
        if (num != null) {
            int intValue = num.intValue();
            EnumEntries entries = OperateType.ENTRIES;
            OperateType[] emptyArray = new OperateType[0];
            // Look up the enum entry whose value matches the raw operate type
            for (OperateType type : (OperateType[]) CollectionToArray.toArray(entries, emptyArray)) {
                if (intValue == type.value) {
                    operateType = type;
                    break;
                }
            }
        }
        this.roomOperateType = operateType;
    }

    @Override
    public boolean showInScreen() {
        return true;
    }
}
