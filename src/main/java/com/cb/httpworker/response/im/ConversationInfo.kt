package com.cb.httpworker.response.im

import androidx.annotation.Keep
import json.JsonField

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
    @JsonField("conv_id") val convId: String,
    @JsonField("conv_name") val convName: String?,
    @JsonField("conv_type") val convType: Int,
    @JsonField("conv_cover") val convCover: String?,
    @JsonField("avatar_frame") val avatarFrame: String?, // 会话头像框
    @JsonField("live_id") val liveId: String?,
    @JsonField("is_live") val isLive: Boolean = false,
    @JsonField("conv_name_key") val nameKey: String? = null,
    @JsonField("user_status") val userStatus: Int
)
