/*
 * Fetches the streamer task model for the fragment's type and user, puts the built rows in the
 * fragment's adapter, stores the model on the fragment and then adjusts the hosting screen. An
 * instance can be passed wherever a suspend block on CoroutineScope is expected, and invoke only
 * forwards to load. For the "duration" type it may show a reward guide anchored on the second
 * header tab. For other types it shows the tabs and pager or hides the streamer section, depending
 * on whether tasks exist. It also starts a countdown in either the activity's first tab or the
 * parent float fragment's title.
 */
package com.sysaro.person.page.fragment

import app.ui.adapter.ProfileItemAdapter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cb.httpworker.response.reward.StreamerTaskModel
import com.sysaro.person.page.RewardsCenterActivity
import app.compat.ReflectionCompat
import kotlinx.coroutines.launch
import app.upload.FetchRoomPair
import app.person.ui.request
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

internal class StreamerInfoLoader(private val fragment: SelriRioFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(fragment)

    suspend fun load(fragment: SelriRioFragment) {
        val server = fragment.itemCache
        val type = fragment.getType()
        val apiResponse = server.request<StreamerTaskModel> {
            // A null user id is sent as an empty string.
            FetchRoomPair(
                server,
                type,
                fragment.userId.value as String? ?: "",
            )()
        }
        val data = apiResponse.data as StreamerTaskModel?

        val adapter = fragment.adapter.value as ProfileItemAdapter
        // The rows are set before the null check, so the list is replaced even when no data came
        // back.
        adapter.setItems(fragment.buildItems(data, true))

        fragment.taskModel = data

        fragment.getBinding().recyclerView.visibility = View.VISIBLE

        if (data != null) {
            data.isNewStreamer
            fragment.hasLoaded = data.isStreamer

            val activity = fragment.requireActivity()

            if (fragment.getType() == "duration") {
                if (data.isNewStreamer && activity is RewardsCenterActivity) {
                    val decorView = activity.window.decorView as ViewGroup
                    val root = activity.viewBinding.headerView.tabTwoLayout as View
                    ReflectionCompat.showRewardGuide(decorView, root, false)
                }
            } else {
                val targetTime = data.countDown
                val parentFragment = fragment.parentFragment

                if (activity is RewardsCenterActivity) {
                    // One emptiness test both enables scrolling and chooses between hideStreamer
                    // and showing the tabs and pager.
                    activity.enableScroll(!data.task.isNullOrEmpty())
                    val videos = data.task
                    if (videos.isNullOrEmpty()) {
                        activity.hideStreamer()
                    } else {
                        (activity.viewBinding.headerView.tabsLayout as View).visibility = View.VISIBLE
                        activity.viewBinding.pager.visibility = View.VISIBLE
                    }
                    val countdownView = activity.viewBinding.tabOne
                    // Each load starts a new countdown in the fragment's lifecycleScope, which
                    // stops the countdown when that scope is cancelled.
                    fragment.lifecycleScope.launch {
                        StreamerCountdownUpdater.run(countdownView, targetTime, this)
                    }
                } else if (parentFragment is RewardCenterFloatFragment) {
                    val countdownView = parentFragment.getBinding().titleText as TextView
                    fragment.lifecycleScope.launch {
                        StreamerCountdownUpdater.run(countdownView, targetTime, this)
                    }
                }
            }
        }
    }
}
