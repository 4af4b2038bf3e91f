/*
 * Maps a JSON object with the keys invite_code and inviter_name to an invite code and an inviter
 * name through Gson's SerializedName, and equals and hashCode use both fields in declaration
 * order.
 */
package com.cb.global.bean

import com.google.gson.annotations.SerializedName
data class AttributionInviteInfo(
    @SerializedName("invite_code") val inviteCode: String,
    @SerializedName("inviter_name") val inviterName: String
) {
    override fun toString(): String {
        return "AttributionInviteInfo(inviteCode=" + inviteCode + ", inviterName=" + inviterName + ")"
    }

    /**
     * Each field folds in as 31 * previous + field hash, so starting from 0 the result is 31 *
     * inviteCode.hashCode() + inviterName.hashCode().
     */
    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + inviteCode.hashCode()
        _hash = 31 * _hash + inviterName.hashCode()
        return _hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributionInviteInfo) return false

        if (inviteCode != other.inviteCode) return false
        if (inviterName != other.inviterName) return false
        return true
    }

}
