package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * signAward is 0 unless a value is given.
 */
data class SignInResult(
    @b_2("sign_award")
    val signAward: Int = 0,
)
