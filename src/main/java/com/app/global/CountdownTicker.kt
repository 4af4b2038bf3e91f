package com.app.global

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CountdownTicker(seconds: Int, onTick: (Int) -> Unit) {
    val startTime = System.currentTimeMillis()
    val interval = 1000L
    // This ticks seconds-1 down to 0 at one tick per second. Zero or negative seconds never tick.
    for (remaining in (seconds - 1) downTo 0) {
        // Align each tick to whole intervals since the start to avoid drift.
        val elapsed = System.currentTimeMillis() - startTime
        // For example, 2300 ms elapsed waits 700 ms, which lands on the 3000 ms mark.
        delay(interval - elapsed % interval)
        // onTick always runs on the main thread.
        withContext(Dispatchers.Main) {
            onTick(remaining)
        }
    }
}
