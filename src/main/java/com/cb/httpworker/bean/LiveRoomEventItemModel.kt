/*
 * Holds one live-room activity entry that Gson reads from JSON. It is Parcelable, so it can travel
 * in Android Bundles and Intents. Start and end times stay unparsed strings.
 */
package com.cb.httpworker.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.list.BannerRedirect
import com.cb.httpworker.response.product.FirstChargeProduct
import kotlinx.parcelize.Parcelize

/**
 * The JSON key biz_count fills activityCount. The keys for redirect and firstRechargeProduct are
 * their property names, and firstRechargeProduct is var, so it can be assigned after parsing.
 */
@Parcelize
data class LiveRoomEventItemModel(
    @SerializedName("activity_cover")
    val activityCover: String? = null,
    @SerializedName("activity_end_time")
    val activityEndTime: String? = null,
    @SerializedName("activity_icon")
    val activityIcon: String? = null,
    @SerializedName("biz_count")
    val activityCount: Int = 0,
    @SerializedName("activity_id")
    val activityId: Int = 0,
    @SerializedName("activity_name")
    val activityName: String? = null,
    @SerializedName("activity_start_time")
    val activityStartTime: String? = null,
    @SerializedName("activity_status")
    val activityStatus: Int = 0,
    val redirect: BannerRedirect? = null,
    var firstRechargeProduct: FirstChargeProduct? = null
) : Parcelable
