package com.cb.httpworker.response.im

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * IM会话信息
 * @property convId IM会话ID
 * @property convName 会话名称
 * @property convType 会话类型
 * @property convCover 会话封面
 * @property avatarFrame 会话头像框
 * @property liveId 聊天房ID
 * @property isLive 是否正在直播
 * @property nameKey 会话名称标志符
 * @property userStatus 用户状态
 */
@Keep
data class ConversationInfo(
    @SerializedName("conv_id") val convId: String,
    @SerializedName("conv_name") val convName: String?,
    @SerializedName("conv_type") val convType: Int,
    @SerializedName("conv_cover") val convCover: String?,
    @SerializedName("avatar_frame") val avatarFrame: String?, // 会话头像框
    @SerializedName("live_id") val liveId: String?,
    @SerializedName("is_live") val isLive: Boolean = false,
    @SerializedName("conv_name_key") val nameKey: String? = null,
    @SerializedName("user_status") val userStatus: Int
)
