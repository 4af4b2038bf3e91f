/*
 * Contract for messages that can appear in a live room's public message list: each supplies styled
 * content, a text colour, optional sender and target users, a hook to prepare the TextView showing
 * it, and whether it is displayed at all. DefaultImpls holds static fallbacks that implementing
 * classes call explicitly, passing themselves as the first argument, since the interface declares
 * no default methods.
 */
package com.sysaro.live.model;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.widget.TextView;

import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;

import java.util.List;

public interface LiveRoomPublicMessage {
    CharSequence getContent(Context context);

    CharSequence getContent(Context context, TextView textView);

    int getTextColor(Context context);

    SenderUserInfo senderInfo();

    void setupTextView(TextView textView);

    boolean showInScreen();

    @SerializedName(alternate = "targetUserInfoList", value = "target_user_info_list")
    List<TargetUserInfo> targetUserInfoList();

    /**
     * Holds only static methods; an implementer that wants a fallback must forward to it itself,
     * as the room user notification does.
     */
    final class DefaultImpls {
        public static CharSequence getContent(final LiveRoomPublicMessage publicMessage, final Context context) {
            // Content fallback is null, so a message relying on it shows no text.
            return null;
        }

        /**
         * Forwards to the message's own one-argument getContent, dropping the TextView.
         */
        public static CharSequence getContent(final LiveRoomPublicMessage publicMessage, final Context context, final TextView textView) {
            return publicMessage.getContent(context);
        }

        public static int getTextColor(final LiveRoomPublicMessage publicMessage, final Context context) {
            // The colour comes from an app resource resolved through the given Context.
            return context.getResources().getColor(2131100622);
        }

        public static SenderUserInfo senderInfo(final LiveRoomPublicMessage publicMessage) {
            return null;
        }

        /**
         * Does nothing; messages that need tappable spans set a movement method in their own
         * override.
         */
        public static void setupTextView(final LiveRoomPublicMessage publicMessage, final TextView textView) {
        }

        @SerializedName(alternate = "targetUserInfoList", value = "target_user_info_list")
        public static List<TargetUserInfo> targetUserInfoList(final LiveRoomPublicMessage publicMessage) {
            return null;
        }
    }
}
