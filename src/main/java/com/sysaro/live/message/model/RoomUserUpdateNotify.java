/*
 * Room membership push message carrying the profile and status of a user who enters or leaves a
 * live room, read from the JSON keys given by the SerializedName annotations. getContent turns the
 * user's name into a localized entrance line, with the name coloured and covered by a name span
 * keyed by the numeric uid, and setupTextView makes that span tappable. showInScreen hides the
 * message when isLeft is set, so only arrivals reach the visible list. Sender info, the target
 * list and the two-argument getContent are forwarded to the interface's static fallbacks.
 */
package com.sysaro.live.message.model;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import chat.UserNameSpan;

import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.sysaro.live.model.LiveRoomPublicMessage;

import java.util.Arrays;
import java.util.List;

import app.push.message.PushMessage;

import messaging.MessageType;

import text.StringUtils;

@MessageType(messageType = "avgroup_user_change")
public final class RoomUserUpdateNotify extends PushMessage implements LiveRoomPublicMessage {
    /**
     * Numeric user id; getContent turns it into the string id of the name span.
     */
    private long uid;
    private String name = "";
    private String avatar = "";
    private int age = 18;
    private int gender = 1;
    /**
     * SerializedName gives the snake_case key each of these fields is bound to.
     */
    @SerializedName("avatar_frame")
    private String avatarFrame;
    @SerializedName("user_level")
    private int userLevel;
    private long score;
    @SerializedName("entrance_effect")
    private String entranceEffect;
    @SerializedName("is_left")
    private boolean isLeft;
    @SerializedName("anchor_level")
    private int anchorLevel;
    @SerializedName("user_count")
    private String userCount = "0";
    private String country;
    @SerializedName("country_img")
    private String countryImg;
    @SerializedName("is_super_admin")
    private boolean superAdmin;

    @Override
    public CharSequence getContent(Context context) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        String nickName = getName();
        // The same key is passed as both arguments of the lookup; the user's name is then
        // substituted into the returned template by String.format.
        String entanceText = ViewHelper.resolveI18nString("entrance_effect_bar", "entrance_effect_bar");
        // Example: if the template were "%s joined" and the name "Ann", entance would be "Ann
        // joined".
        String entance = String.format(entanceText, Arrays.copyOf(new Object[]{nickName}, 1));

        // matchIndex is searched in the formatted string and index in the builder, which at that
        // point holds only that string, so both find the same occurrence; in the example both are
        // 0 and the spans cover 0 to 3.
        int matchIndex = StringUtils.indexOf(entance, nickName, 0, false, 6);
        spannableBuilder.append(entance);

        UserNameSpan spanName = new UserNameSpan(
                String.valueOf(getUid()),
                nickName
        );
        int index = StringUtils.indexOf(spannableBuilder.toString(), nickName, 0, false, 6);
        if (index >= 0) {
            spannableBuilder.setSpan(spanName, index, nickName.length() + index, 33);
        }

        // A template that does not contain the name leaves the line without colour and without a
        // name span.
        if (matchIndex >= 0) {
            int color = context.getResources().getColor(2131100630);
            spannableBuilder.setSpan(new ForegroundColorSpan(color), matchIndex, nickName.length() + matchIndex, 33);
        }

        return spannableBuilder;
    }

    @Override
    public CharSequence getContent(Context context, TextView textView) {
        // The TextView is ignored: the fallback calls back into the one-argument getContent above.
        return LiveRoomPublicMessage.DefaultImpls.getContent(this, context, textView);
    }

    public final int getAge() {
        return this.age;
    }

    public final int getAnchorLevel() {
        return this.anchorLevel;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarFrame() {
        return this.avatarFrame;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryImg() {
        return this.countryImg;
    }

    public final String getEntranceEffect() {
        return this.entranceEffect;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final long getScore() {
        return this.score;
    }

    public final boolean getSuperAdmin() {
        return this.superAdmin;
    }

    @Override
    public int getTextColor(Context context) {
        // A fixed colour replaces the resource-based colour of the interface fallback.
        return Color.parseColor("#8FC1FF");
    }

    public final long getUid() {
        return this.uid;
    }

    public final String getUserCount() {
        return this.userCount;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final boolean isLeft() {
        return this.isLeft;
    }

    @Override
    public SenderUserInfo senderInfo() {
        // The fallback returns null, so this message reports no sender.
        return LiveRoomPublicMessage.DefaultImpls.senderInfo(this);
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryImg(String countryImg) {
        this.countryImg = countryImg;
    }

    public final void setEntranceEffect(String entranceEffect) {
        this.entranceEffect = entranceEffect;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setScore(long score) {
        this.score = score;
    }

    public final void setSuperAdmin(boolean superAdmin) {
        this.superAdmin = superAdmin;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public final void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public boolean showInScreen() {
        // Leave events return false, so only entries are shown.
        return !this.isLeft;
    }

    @Override
    @SerializedName(alternate = "targetUserInfoList", value = "target_user_info_list")
    public List<TargetUserInfo> targetUserInfoList() {
        // The fallback returns null; the user is described by this message's own fields rather
        // than a target list.
        return LiveRoomPublicMessage.DefaultImpls.targetUserInfoList(this);
    }

    @Override
    public void setupTextView(final TextView textView) {
        // Link movement lets the name span in the entrance line react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
