/*
 * Loads the task list for the fragment's type and turns it into adapter rows, with a separator
 * between tasks. It shows the rows, then tells the rewards activity whether the list has any
 * entries. When isOnline is true and a response arrived, it also starts a countdown in the
 * activity's second tab, unless the type is "2".
 */
package com.sysaro.person.page.fragment

import app.ui.adapter.ProfileItemSimpleAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sysaro.person.page.RewardsCenterActivity
import kotlinx.coroutines.launch
import app.model.SelriRioState
import repository.FetchTaskList
import app.person.ui.request
import com.cb.httpworker.response.reward.StreamerTaskModel
import kotlinx.coroutines.CoroutineScope

internal class TaskListLoader(
    private val fragment: RewardRecordFragment,
    private val isOnline: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(fragment, isOnline)

    suspend fun load(fragment: RewardRecordFragment, isOnline: Boolean) {
        val server = fragment.itemCache
        val type = fragment.type.value as String
        val apiResponse = server.request<StreamerTaskModel> {
            FetchTaskList(
                server,
                type,
            )()
        }
        val responseData = apiResponse.data

        val task = responseData?.task
        // A missing response or a missing task list gives an empty list.
        val list = if (responseData != null && task != null) {
            val items = ArrayList<SelriRioState>()
            // For tasks A, B and C the rows are A, footer, B, footer, C. Each task row carries its
            // index as type, and only C has showAction false.
            task.forEachIndexed { index, model ->
                items.add(
                    SelriRioState(
                        false,
                        secondaryItem = model,
                        type = index,
                        showAction = index != task.size - 1
                    )
                )
                // Every task except the last is followed by a separator item
                if (index != task.size - 1) {
                    items.add(SelriRioState(isFooter = true))
                }
            }
            items
        } else emptyList()

        val adapter = fragment.adapter.value as ProfileItemSimpleAdapter
        adapter.setItems(list)

        fragment.getBinding().recyclerView.visibility = View.VISIBLE

        val activity = fragment.requireActivity()
        if (activity is RewardsCenterActivity) {
            // This is called even when nothing loaded, passing false.
            activity.showUserTask(type, list.isNotEmpty())
        }

        if (isOnline && responseData != null) {
            val activity = fragment.requireActivity()
            if (fragment.type.value != "2") {
                val time = responseData.countDown
                if (activity is RewardsCenterActivity) {
                    val countdownView = activity.viewBinding.tabTwo
                    // Each online load launches another countdown, bound to the fragment's
                    // lifecycleScope.
                    fragment.lifecycleScope.launch {
                        TaskCountdownUpdater.run(countdownView, time, this)
                    }
                }
            }
        }
    }
}
