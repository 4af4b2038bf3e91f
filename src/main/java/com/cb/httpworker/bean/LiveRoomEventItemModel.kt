package com.cb.httpworker.bean

import android.os.Parcelable
import annotation.JsonField
import com.cb.httpworker.response.list.BannerRedirect
import com.cb.httpworker.response.product.FirstChargeProduct
import kotlinx.parcelize.Parcelize

/**
 * activityCount is read from the "biz_count" key, not an activity-named one. firstRechargeProduct
 * is a var, so it can be set after the object is built.
 */
@Parcelize
data class LiveRoomEventItemModel(
    @JsonField("activity_cover")
    val activityCover: String? = null,
    @JsonField("activity_end_time")
    val activityEndTime: String? = null,
    @JsonField("activity_icon")
    val activityIcon: String? = null,
    @JsonField("biz_count")
    val activityCount: Int = 0,
    @JsonField("activity_id")
    val activityId: Int = 0,
    @JsonField("activity_name")
    val activityName: String? = null,
    @JsonField("activity_start_time")
    val activityStartTime: String? = null,
    @JsonField("activity_status")
    val activityStatus: Int = 0,
    val redirect: BannerRedirect? = null,
    var firstRechargeProduct: FirstChargeProduct? = null
) : Parcelable
