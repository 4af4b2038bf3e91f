package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * Only the ids and key may be null; amount, createdAt and changeType never are.
 */
data class TransferHistoryModel(

    @b_2("user_id") //转账人Id
    val userId: String?,
    @b_2("target_user_id") //收款人Id
    val targetUserId: String?,
    val amount: Int, //交易积分
    val key: String?, //主键
    @b_2("created_at") //交易时间
    val createdAt: Long,
    @b_2("change_type") //兑换方式
    val changeType: Int
)
