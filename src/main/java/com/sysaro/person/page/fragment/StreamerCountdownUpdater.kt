/*
 * Shows a TextView and counts it down from a number of seconds, rewriting it as HH:MM:SS about
 * once a second and hiding it when time runs out; if the scope is cancelled first, the loop stops
 * and the view is left shown.
 */
package com.sysaro.person.page.fragment

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import live.room.ui.ViewHelper

internal object StreamerCountdownUpdater {
    suspend fun run(view: TextView, time: Long, scope: CoroutineScope) {
        view.visibility = View.VISIBLE

        // The deadline is fixed once, so each tick reads the real time left rather than counting
        // loops; time=90 gives now plus 90000 ms.
        val endTime = System.currentTimeMillis() + time * 1000
        while (scope.isActive) {
            val remaining = endTime - System.currentTimeMillis()
            if (remaining <= 0) {
                ViewHelper.hide(view)
                return
            }

            // Integer division truncates: 3725500 ms left gives 3725 s, shown as 01:02:05; hours
            // are not wrapped, so 100000 s shows 27:46:40.
            val totalSeconds = remaining / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            view.text = text
            delay(1000)
        }
    }
}
