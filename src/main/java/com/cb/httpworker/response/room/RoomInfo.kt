package com.cb.httpworker.response.room

import Q7.b_2
import com.cb.httpworker.response.live.LivePKInfo

/**
 * privateRoomPrice has no default, so every constructor call must pass it; roomMode falls back to
 * ROOM_MODE_FREE
 */
data class RoomInfo(
    @b_2("room_id")
    val liveId: String,
    @b_2("room_name")
    val roomName: String,
    @b_2("room_cover")
    val roomCover: String,
    @b_2("is_follow")
    val isFollow: Boolean,
    @b_2("hot_value")
    val hotValue: String,
    @b_2("share_url")
    val shareUrl: String?,
    @b_2("anchor_id")
    val anchorId: String?,
    @b_2("anchor_name")
    val anchorName: String?,
    @b_2("anchor_avatar")
    val anchorAvatar: String?,
    @b_2("is_private")
    val isPrivate: Boolean,
    @b_2("user_status")
    val status: ChannelStatus,
    @b_2("avatar_frame")
    val avatarFrame: String?,
    @b_2("is_contract")
    val isContract: Boolean,
    @b_2("anchor_level")
    val anchorLevel: Int,
    @b_2("pk_info")
    val pkInfo: LivePKInfo?,
    //对方是否拉黑
    private val blocked_status: Int = 2,
    //自己是否拉黑
    private val be_blocked_status: Int = 2,
    @b_2("anchor_country_code")
    val anchorCountryCode: String? = null,
    @b_2("stream_url")
    val streamUrl: String? = null,
    @b_2("is_private_pay")
    val isPrivatePay: Boolean = false,
    @b_2("private_room_price")
    val privateRoomPrice: Int,
    @b_2("seat_on_off")
    val seatOnOff: Boolean = false,
    @b_2("room_mode")
    val roomMode: Int = ROOM_MODE_FREE,

    @b_2("channel_id")
    val channelId: String? = null,

    val seat_list: List<SeatListModel>? = null
) {
    /**
     * True only when blocked_status is 1; the default 2 or any other value reads as false
     */
    val blockByMe: Boolean
        get() = blocked_status == 1

    /**
     * True only when be_blocked_status is 1; any other value, including the default 2, gives false
     */
    val blockMe: Boolean
        get() = be_blocked_status == 1

    /**
     * Allowed values for roomMode
     */
    companion object {
        //房间模式 自由
        const val ROOM_MODE_FREE = 1

        //房间模式 邀请制
        const val ROOM_MODE_INVITE = 2
    }
}
