/*
 * Describes one points transfer record: payer, payee, amount, time and change type.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

/**
 * The ids and key are nullable strings, while amount, createdAt and changeType are non-null
 * primitives.
 */
data class TransferHistoryModel(

    @SerializedName("user_id") //转账人Id
    val userId: String?,
    @SerializedName("target_user_id") //收款人Id
    val targetUserId: String?,
    val amount: Int, //交易积分
    val key: String?, //主键
    @SerializedName("created_at") //交易时间
    val createdAt: Long,
    @SerializedName("change_type") //兑换方式
    val changeType: Int
)
