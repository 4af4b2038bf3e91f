/*
 * User tag holding an image string and its content text, both declared non-null.
 */
package com.cb.httpworker.response.user

data class UserTag(val img: String,val content:String)
