/*
 * Calls handlePk and stamps any returned PK info with the current local time before returning the
 * response.
 */
package app.upload

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.LivePKInfo
import com.cb.httpworker.response.live.LivePKModel

suspend fun fetchLivePkInfoCall(api: ConfigHolder, key: String, enabled: Boolean, tag: String): ApiResponse<*> {
        // A true flag is sent as "1" and a false flag as "2".
        val s = if (enabled) "1" else "2"
        val response: ApiResponse<*> = api.livePkApi.value.handlePk(key, s, tag)
        // A null data passes through; non-null data of another type makes this cast throw.
        val data = response.data as LivePKModel?
        val pkInfo: LivePKInfo? = data?.pkInfo
        // This is skipped when data or pkInfo is null.
        pkInfo?.localTime = System.currentTimeMillis()
        return response
    }
