package app.live.viewmodel

import app.upload.FetchUserByName
import com.cb.httpworker.response.ApiResponse

/**
 * The raw response goes to the callback, successful or not.
 */
class  KeyedRequestJob (private val viewModel: StateStoreViewModel,private val key:String,private val callback:(ApiResponse)->Unit) {
    suspend fun run(){
        viewModel.stateStore.query(query = FetchUserByName(viewModel.stateStore, key))
            .let { callback.invoke(it) }
    }
}
