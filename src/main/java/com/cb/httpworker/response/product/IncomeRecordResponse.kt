/*
 * Wraps the income record list, which stays null when the response has none.
 */
package com.cb.httpworker.response.product

data class IncomeRecordResponse(
        val list: List<IncomeRecord>?
)
