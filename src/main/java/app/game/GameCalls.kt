@file:Suppress("UNCHECKED_CAST")

package app.game

import app.upload.LazyServiceHolder
import app.upload.LoadByStringCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.game.BSGameCode

/**
 * The game entrance call, run through executeRequest, so a failed request comes back as an error
 * response with null data.
 */
internal suspend fun LazyServiceHolder.execute(request: LoadByStringCall): ApiResponse<BSGameCode> =
    executeRequest { request() as ApiResponse<*> } as ApiResponse<BSGameCode>
