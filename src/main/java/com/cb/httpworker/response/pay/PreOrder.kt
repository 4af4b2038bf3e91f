/*
 * Carries the pre_order and pay_url strings that Gson decodes from a JSON response.
 */
package com.cb.httpworker.response.pay

import com.google.gson.annotations.SerializedName

data class PreOrder(
    @field:SerializedName("pre_order") val preOrder : String ,
    @field:SerializedName("pay_url") val payUrl : String
) {}
