/*
 * Wraps a list of MyAchievementModel entries, where the list may be null.
 */
package com.cb.httpworker.response.user

data class MyAchievementModelResponse(val list: List<MyAchievementModel>?)
