/*
 * Turns a coin transfer push into styled notification text whose wording depends on which side of
 * the transfer the signed-in user is on. pushContent picks a localized template and fills in the
 * other party's name and a token followed by the amount. It then passes the text to formatMessage,
 * which replaces the token's look with a coin icon and colors the name and the amount.
 */
package com.cb.global.message;

import session.UserSession;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import app.store.UserInfoStore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import chat.PushContentProvider;

import app.span.CoinIconSpan;

import java.util.Arrays;
import java.util.Objects;

import messaging.MessageType;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.push.message.PushMessage;

import util.DimensionUtils;
import kotlin.Lazy;


@MessageType(messageType = "coiner_transfer")
public final class CoinerTransferMessage extends PushMessage implements PushContentProvider {
    private int amount;
    @SerializedName("coiner_user_id")
    private String coinerUserId;
    private String coiner_username;
    private String target_user_id;
    private String target_username;

    /**
     * Works on the already formatted message. Each span is set only when its search returns a
     * non-negative index, so a token, name or amount that is not found just leaves that part
     * unstyled.
     */
    private Spannable formatMessage(Context context, String message, String name) {
        SpannableString spannableString = new SpannableString(message);
        int placeholderIndex = StringUtils.indexOf(message, "{place_holder}", 0, false, 6);
        if (placeholderIndex >= 0) {
            Drawable drawable = context.getDrawable(2131231125);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(16, context), DimensionUtils.dpToPx(16, context));
            // The span covers exactly the token, because "{place_holder}" is 14 characters. For
            // example, in "Ann sent you {place_holder} 50" the token starts at 13, so the icon
            // spans 13 to 27.
            spannableString.setSpan(new CoinIconSpan(drawable), placeholderIndex, placeholderIndex + 14, 33);
        }
        int nameIndex = StringUtils.indexOf(message, name, 0, false, 6);
        if (nameIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099684)), nameIndex, name.length() + nameIndex, 33);
        }
        // The amount is searched as its decimal text, e.g. "50" for amount 50, and gets the same
        // color as the name.
        int amountIndex = StringUtils.indexOf(message, String.valueOf(this.amount), 0, false, 6);
        if (amountIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099684)), amountIndex, String.valueOf(this.amount).length() + amountIndex, 33);
        }
        return spannableString;
    }

    @Override
    public CharSequence pushContent(Context context) {
        String str;
        CharSequence charSequence;
        String name;
        Lazy provider = UserInfoStore.provider;
        // A match between the session user id and target_user_id means this user received the
        // coins, so the sender's name fills the first slot of transfer_to_you. Otherwise the token
        // and amount come first in you_transfer_to_other, followed by the recipient's name.
        if (Objects.equals(UserSession.getInstance().getUserIdString(), this.target_user_id)) {
            Object[] args = new Object[2];
            int i = this.amount;
            args[0] = this.coiner_username;
            // Builds "{place_holder} 50" for amount 50, and formatMessage later puts the coin icon
            // over the token.
            args[1] = Intrinsics.stringPlus("{place_holder} ", i);
            String resolveI18nString = ViewHelper.resolveI18nString("transfer_to_you", "transfer_to_you");
            str = String.format(resolveI18nString, Arrays.copyOf(args, 2));
            name = this.coiner_username;
            // A null username is passed on as an empty string, the name that formatMessage colors.
            if (name != null) {
                charSequence = name;
            } else {
                charSequence = "";
            }
        } else {
            Object[] args = new Object[2];
            int i = this.amount;
            args[0] = Intrinsics.stringPlus("{place_holder} ", i);
            args[1] = this.target_username;
            str = String.format(ViewHelper.resolveI18nString("you_transfer_to_other", "you_transfer_to_other"), Arrays.copyOf(args, 2));
            name = this.target_username;
            if (name != null) {
                charSequence = name;
            } else {
                charSequence = "";
            }
        }
        return formatMessage(context, str, (String) charSequence);
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getCoinerUserId() {
        return this.coinerUserId;
    }

    public final String getCoiner_username() {
        return this.coiner_username;
    }

    public final String getTarget_user_id() {
        return this.target_user_id;
    }

    public final String getTarget_username() {
        return this.target_username;
    }

    public final void setAmount(int i) {
        this.amount = i;
    }

    public final void setCoinerUserId(String str) {
        this.coinerUserId = str;
    }

    public final void setCoiner_username(String str) {
        this.coiner_username = str;
    }

    public final void setTarget_user_id(String str) {
        this.target_user_id = str;
    }

    public final void setTarget_username(String str) {
        this.target_username = str;
    }
}
