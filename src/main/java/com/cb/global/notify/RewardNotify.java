/*
 * Describes a reward notice: a title and a body, each with a companion key field, plus a reward
 * count and a list of RewardItem entries, all read by Gson from snake_case keys. RewardItem is a
 * value object whose toString, hashCode and equals rest on its four string fields, so two items
 * parsed from identical JSON compare equal and hash alike.
 */
package com.cb.global.notify;

import com.google.gson.annotations.SerializedName;

import app.push.message.PushMessage;

import java.util.List;
import java.util.Objects;

import messaging.MessageType;
import kotlin.jvm.internal.Intrinsics;

/**
 * 奖励通知
 */
@MessageType(messageType = "reward_msg")
public final class RewardNotify extends PushMessage {

    private String title;
    @SerializedName("title_key")
    private String titleKey;
    @SerializedName("reward_content")
    private String rewardContent;
    @SerializedName("reward_content_key")
    private String rewardContentKey;
    /**
     * 奖励数量
     */
    private Integer count;
    /**
     * 奖励列表
     */
    @SerializedName("reward_list")
    private List<RewardItem> rewardList;


    public final String getTitle() {
        return title;
    }

    public final String getTitleKey() {
        return titleKey;
    }

    public final String getRewardContent() {
        return rewardContent;
    }

    public final String getRewardContentKey() {
        return rewardContentKey;
    }

    /**
     * count is a boxed Integer, so it is null rather than 0 when the JSON omits it.
     */
    public final Integer getCount() {
        return count;
    }

    /**
     * Returns the parsed list itself, or null when reward_list is absent.
     */
    public final List<RewardItem> getRewardList() {
        return rewardList;
    }


    /**
     * A single reward line; reward_count stays a string as in the JSON, with no numeric parsing.
     */
    public static final class RewardItem {
        /**
         * 奖励图片
         */
        @SerializedName("reward_img")
        private String rewardImg;
        /**
         * 奖励名称
         */
        @SerializedName("reward_name")
        private String rewardName;
        @SerializedName("reward_name_key")
        private String rewardNameKey;
        @SerializedName("reward_count")
        private String rewardCount;

        public final String getRewardCount() {
            return rewardCount;
        }

        public final String getRewardImg() {
            return rewardImg;
        }

        public final String getRewardName() {
            return rewardName;
        }

        public final String getRewardNameKey() {
            return rewardNameKey;
        }


        @Override
        public final String toString() {
            // The text always shows id=null, since the item has no id field.
            return "Reward(id=null, rewardImg=" + this.rewardImg + ", rewardName=" + this.rewardName + ", rewardNameKey=" + this.rewardNameKey + ", rewardCount=" + this.rewardCount + ")";
        }

        @Override
        public final int hashCode() {
            // id 恒为 null，其哈希值为 0
            int result = 0;
            // A 31-multiplier fold starting at 0, where Objects.hashCode turns null into 0. With
            // all fields null the result is 0; with only rewardCount set to "1" the first three
            // steps stay 0 and the last adds "1".hashCode(), which is 49.
            result = 31 * result + Objects.hashCode(this.rewardImg);
            result = 31 * result + Objects.hashCode(this.rewardName);
            result = 31 * result + Objects.hashCode(this.rewardNameKey);
            result = 31 * result + Objects.hashCode(this.rewardCount);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RewardNotify.RewardItem)) {
                return false;
            } else {
                // Intrinsics.areEqual is null-safe, so two null fields count as equal. The fields
                // are compared in the same order that hashCode folds them, so equal items also
                // hash equal.
                RewardNotify.RewardItem item = (RewardNotify.RewardItem) other;
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardImg, item.rewardImg)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardName, item.rewardName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rewardNameKey, item.rewardNameKey)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.rewardCount, item.rewardCount);
                }
            }
        }
    }
}
