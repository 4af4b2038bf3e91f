/*
 * Requests prop data through PropHelper.lock's executeRequest. It returns early when the response
 * data or its list is null, and otherwise runs PropDownloadCoroutine on that list on
 * Dispatchers.IO.
 */
package com.app.global

import app.upload.FetchLiveFlag
import com.cb.httpworker.response.backpack.PropResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BackpackPropLoader() {
    val repository = PropHelper.lock
    val response = repository.executeRequest { FetchLiveFlag(repository)() }
    val list = (response.data as PropResponse?)?.list ?: return
    withContext(Dispatchers.IO, PropDownloadCoroutine(list, null) as suspend CoroutineScope.() -> Unit)
}
