/*
 * Holds the product list; list is null when the field is absent.
 */
package com.cb.httpworker.response.product

data class CoinProductResponse(
    val list: List<CoinProduct>?,
)
