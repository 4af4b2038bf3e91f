/*
 * Holds the award from one sign-in, read from sign_award and defaulting to zero.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

data class SignInResult(
    @SerializedName("sign_award")
    val signAward: Int = 0,
)
