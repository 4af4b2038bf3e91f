/*
 * Holds one day's earned points and live duration.
 */
package com.cb.httpworker.response.live

data class DayDataModel(
    val day: String? = null,
    val earned_points: Int = 0,
    val live_duration: Int = 0
) {
    /**
     * Durations under 60 read as 0, so 59 gives 0 and 60 gives 60.
     */
    fun getLiveDuration(): Int {
        return if (live_duration < 60) 0 else live_duration
    }

    override fun toString(): String {
        return "DayDataModel(day=$day, earned_points=$earned_points, live_duration=$live_duration)"
    }
}
