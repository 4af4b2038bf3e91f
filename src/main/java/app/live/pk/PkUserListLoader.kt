/*
 * Loads the PK user list for a PkListFragment and fills its UserAdapter. The state layout goes
 * from LOADING to EMPTY or NONE, depending on whether the list has entries.
 */
package app.live.pk

import com.app.global.StateType
import com.cb.httpworker.response.live.LivePKUserResponse
import app.upload.removeByKeyCall
import app.live.adapter.UserAdapter
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载 PK 用户列表并根据结果切换空状态。
 */
class PkUserListLoader(
    private val fragment: PkListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        fragment.binding.stateLayout.showState(StateType.LOADING)

        // The pull-to-refresh indicator finishes before the request is sent, not after it
        // completes.
        fragment.binding.refreshLayout.finishRefresh()

        // 没有 arguments 时得到字符串 "null"
        val index = fragment.arguments?.getInt("index").toString()

        val listProvider = fragment.listHelper

        val response = listProvider.executeRequest { removeByKeyCall(listProvider, index) as ApiResponse<*> }

        // Null data and a null list both become an empty list, so either case ends with the EMPTY
        // state.
        val list = (response.data as LivePKUserResponse?)?.list
                ?: emptyList()

        (fragment.adapter.value as UserAdapter).setData(list)

        val stateType = if (list.isEmpty()) StateType.EMPTY else StateType.NONE
        fragment.binding.stateLayout.showState(stateType)
    }
}
