/*
 * Holds live-streaming earnings, fan counts and live duration for a period, deserialized by Gson,
 * plus an optional per-day breakdown and agent or acting-director flags.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName

/**
 * Each alternate name lets the same class parse either the plain keys or their total-prefixed
 * keys. Fields without an annotation use their property name as the JSON key.
 */
data class LiveDataDayModel(
    @SerializedName(value = "chat_earnings", alternate = ["total_chat_earnings"])
    val chat_earnings: Int=0,
    @SerializedName(value = "earned_points", alternate = ["total_earned_points"])
    val earned_points: Int=0,
    @SerializedName(value = "live_duration", alternate = ["total_live_duration"])
    val live_duration: String? = null,
    @SerializedName(value = "live_earnings", alternate = ["total_live_earnings"])
    val live_earnings: Int=0,
    @SerializedName(value = "new_fans", alternate = ["total_new_fans"])
    val new_fans: Int=0,
    val day_list: List<DayDataModel>? = null,
    @SerializedName(value = "un_new_fans", alternate = ["total_un_new_fans"])
    val total_un_new_fans: Int=0,
    val total_historical_to_current_earned_points: Int = 0,
    val total_quarter_earned_points: Int = 0,
    val is_agent: Boolean = false,
    val is_acting_director: Boolean = false
)
