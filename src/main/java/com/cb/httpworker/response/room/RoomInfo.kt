/*
 * Holds one live room's details read from JSON by Gson, with each annotated field mapped to the
 * snake_case key in its @SerializedName. The two private block-status integers are exposed only
 * through the derived flags blockByMe and blockMe. roomMode takes its values from the companion
 * constants.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.live.LivePKInfo

data class RoomInfo(
    @SerializedName("room_id")
    val liveId: String,
    @SerializedName("room_name")
    val roomName: String,
    @SerializedName("room_cover")
    val roomCover: String,
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("hot_value")
    val hotValue: String,
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("anchor_id")
    val anchorId: String?,
    @SerializedName("anchor_name")
    val anchorName: String?,
    @SerializedName("anchor_avatar")
    val anchorAvatar: String?,
    @SerializedName("is_private")
    val isPrivate: Boolean,
    @SerializedName("user_status")
    val status: ChannelStatus,
    @SerializedName("avatar_frame")
    val avatarFrame: String?,
    @SerializedName("is_contract")
    val isContract: Boolean,
    @SerializedName("anchor_level")
    val anchorLevel: Int,
    @SerializedName("pk_info")
    val pkInfo: LivePKInfo?,
    //对方是否拉黑
    private val blocked_status: Int = 2,
    //自己是否拉黑
    private val be_blocked_status: Int = 2,
    @SerializedName("anchor_country_code")
    val anchorCountryCode: String? = null,
    @SerializedName("stream_url")
    val streamUrl: String? = null,
    @SerializedName("is_private_pay")
    val isPrivatePay: Boolean = false,
    @SerializedName("private_room_price")
    val privateRoomPrice: Int,
    @SerializedName("seat_on_off")
    val seatOnOff: Boolean = false,
    @SerializedName("room_mode")
    val roomMode: Int = ROOM_MODE_FREE,

    @SerializedName("channel_id")
    val channelId: String? = null,

    val seat_list: List<SeatListModel>? = null
) {
    // True only when blocked_status is exactly 1, so the constructor default of 2 or any other
    // value reads as false.
    val blockByMe: Boolean
        get() = blocked_status == 1

    // Same rule applied to be_blocked_status: 1 gives true, anything else gives false.
    val blockMe: Boolean
        get() = be_blocked_status == 1

    // Values for roomMode, where 1 means free entry and 2 means invite-only; roomMode defaults to
    // ROOM_MODE_FREE.
    companion object {
        //房间模式 自由
        const val ROOM_MODE_FREE = 1

        //房间模式 邀请制
        const val ROOM_MODE_INVITE = 2
    }
}
