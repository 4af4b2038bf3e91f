package com.cb.httpworker.response.pay

import Q7.b_2

data class PreOrder(
    @field:b_2("pre_order") val preOrder : String ,
    @field:b_2("pay_url") val payUrl : String
) {}
