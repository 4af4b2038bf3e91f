package com.app.global

import app.upload.FetchLiveFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BackpackPropLoader() {
    val repository = PropHelper.lock
    val response = repository.request(FetchLiveFlag(repository))
    // Nothing is downloaded when the response has no data or no list.
    val list = response.data?.list ?: return
    withContext(Dispatchers.IO) {
        PropDownloadCoroutine(list)
    }
}
