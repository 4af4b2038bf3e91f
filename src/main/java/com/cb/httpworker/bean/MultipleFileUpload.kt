package com.cb.httpworker.bean

import queue.AchievementDetailHolder

/**
 * Data-class equality compares both index and de, not the index alone.
 */
data class MultipleFileUpload(val index: Int, val de: AchievementDetailHolder)
