/*
 * Describes one day's sign-in entry, giving every field a default.
 */
package com.cb.httpworker.response.profile

data class SignIn(
    val day:String = "",
    val img:String = "",
    val content:String = "",
    val count:String = "",
    val state:Int = 1,
)
