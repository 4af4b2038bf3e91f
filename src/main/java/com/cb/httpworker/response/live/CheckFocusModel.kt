/*
 * Wraps a single Boolean focus flag as an immutable data value.
 */
package com.cb.httpworker.response.live

data class CheckFocusModel(val focus: Boolean)
