/*
 * A system notice whose display text comes from a localized key and is then decorated according to
 * its sub type. getShowText resolves the base text and appends one of a level, a coin icon with
 * the coin count, a list of gift names, or a link marker; pushContent returns that result. As a
 * BannerItem it exposes the media URL as the image and the redirect as the target.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import chat.BannerItem;
import chat.GiftNameFormatter;

import kotlin.collections.CollectionsKt;

import com.cb.global.message.model.SystemMessageGiftInfoModel;
import com.cb.global.message.model.SystemMessageSubType;
import com.cb.httpworker.bean.RedirectType;
import com.cb.httpworker.response.list.BannerRedirect;
import com.google.android.gms.internal.measurement.Q_2;

import app.span.CoinIconSpan;

import java.util.List;

import messaging.MessageType;

import app.push.message.PushMessage;

import util.DimensionUtils;

@MessageType(messageType = "system_jojo_msg")
public final class SystemMessage extends PushMessage implements BannerItem {
    @SerializedName("coins_num")
    private int coinsNum;
    @SerializedName("media_url")
    private String mediaUrl;
    @SerializedName("redirect")
    public BannerRedirect redirect;
    @SerializedName("text")
    private String text;
    @SerializedName("text_key_name")
    private String textKey;
    @SerializedName("user_level")
    private int userLevel;
    /**
     * These start as DEFAULT and an empty list, so the default branch and an empty gift list apply
     * unless they are set otherwise.
     */
    @SerializedName("sub_type")
    private final SystemMessageSubType subType = SystemMessageSubType.DEFAULT;
    @SerializedName("gift_info")
    private final List<SystemMessageGiftInfoModel> giftInfo = CollectionsKt.emptyList();

    private final CharSequence getShowText(Context context) {
        String showText;
        // With no text key the base text is empty even if the raw text holds a value; with a key,
        // the raw text is passed to the resolver as its second argument.
        String str = this.textKey;
        if (str != null) {
            showText = ViewHelper.resolveI18nString(str, this.text);
        } else {
            showText = "";
        }
        switch (this.subType) {
            // Appends the level, so base text "Level up" with userLevel 5 gives "Level up LV:5".
            case LEVEL_UP: {
                StringBuilder sb = new StringBuilder();
                sb.append(showText);
                sb.append(" LV:");
                sb.append(this.userLevel);
                return sb.toString();
            }
            // Produces the base text, a space, a one-character icon carrier, a space and the coin
            // count; "Recharged" with coinsNum 100 ends in " 100".
            case RECHARGE_COINS: {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(showText);
                spannableStringBuilder.append(" ");
                // This single space only carries the icon span over 0..1, and stays a plain space
                // when no drawable is loaded.
                SpannableString spannableString = new SpannableString(" ");
                Drawable drawable = ContextCompat.getDrawable(context, 2131231126);
                if (drawable != null) {
                    drawable.setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context));
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    spannableString.setSpan(new CoinIconSpan(drawable), 0, 1, 33);
                }
                spannableStringBuilder.append(spannableString);
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(String.valueOf(this.coinsNum));
                return spannableStringBuilder;
            }
            // Joins the gift entries with ", " and no limit, each rendered by GiftNameFormatter,
            // then passes the base text, a space and that string to Q_2.g; a null list passes null
            // instead.
            case SEND_GIFT: {
                List<SystemMessageGiftInfoModel> list = this.giftInfo;
                return Q_2.g(showText, " ", list != null ? CollectionsKt.joinToString(list, ", ", "", "", -1, "...", GiftNameFormatter.INSTANCE) : null);
            }
            default:
                // The text is returned plain when there is no redirect or its type is
                // NOT_REDIRECT. Otherwise ">>>" is appended and colored from the base length, e.g.
                // 10 to 13 for a 10-character text.
                if (this.redirect == null || this.redirect.getType() == RedirectType.NOT_REDIRECT) {
                    return showText;
                } else {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    spannableStringBuilder2.append(showText);
                    int length = spannableStringBuilder2.length();
                    spannableStringBuilder2.append(">>>");
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(-16776961), length, spannableStringBuilder2.length(), 33);
                    return spannableStringBuilder2;
                }
        }
    }

    public final int getCoinsNum() {
        return this.coinsNum;
    }

    public final List<SystemMessageGiftInfoModel> getGiftInfo() {
        return this.giftInfo;
    }

    @Override
    public String getImageUrl() {
        return this.mediaUrl;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    @Override
    public BannerRedirect getRedirect() {
        return this.redirect;
    }

    public final SystemMessageSubType getSubType() {
        return this.subType;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextKey() {
        return this.textKey;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    @Override
    public CharSequence pushContent(Context context) {
        // A null from getShowText becomes an empty string.
        CharSequence showText = getShowText(context);
        return showText != null ? showText : "";
    }

    public final void setMediaUrl(String str) {
        this.mediaUrl = str;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setTextKey(String str) {
        this.textKey = str;
    }
}
