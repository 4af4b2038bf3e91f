/*
 * Wrapper for a task list response; list is null when the key is absent.
 */
package com.cb.httpworker.response.level

data class HostLevelTaskResponse(
    val list:List<HostLevelTask>?
)
