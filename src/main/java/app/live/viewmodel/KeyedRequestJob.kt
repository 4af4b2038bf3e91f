/*
 * Runs a FetchUserByName query for the given key on the view model's state store. The raw
 * ApiResponse goes to the callback, which runs on the coroutine that invokes the job.
 */
package app.live.viewmodel

import app.upload.FetchUserByName
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class  KeyedRequestJob (private val viewModel: StateStoreViewModel,private val key:String,private val callback:(ApiResponse<*>)->Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        viewModel.stateStore.query(query = FetchUserByName(viewModel.stateStore, key))
            .let { callback.invoke(it) }
    }
}
