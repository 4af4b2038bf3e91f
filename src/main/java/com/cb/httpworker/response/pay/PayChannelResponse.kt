/*
 * Wraps a nullable list of PayChannel entries, read from the JSON key list.
 */
package com.cb.httpworker.response.pay

data class PayChannelResponse(
    val list : List<PayChannel>?
) {}
