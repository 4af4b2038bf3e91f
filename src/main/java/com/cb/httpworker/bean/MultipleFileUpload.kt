/*
 * Pairs an upload's position index with its pending Deferred Retrofit response.
 */
package com.cb.httpworker.bean

import kotlinx.coroutines.Deferred
import retrofit2.Response

data class MultipleFileUpload(val index: Int, val de: Deferred<Response<*>>)
