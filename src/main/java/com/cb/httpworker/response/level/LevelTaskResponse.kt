/*
 * Wraps a nullable list of level tasks from a response body.
 */
package com.cb.httpworker.response.level

data class LevelTaskResponse(
    val list: List<LevelTask>?
)
