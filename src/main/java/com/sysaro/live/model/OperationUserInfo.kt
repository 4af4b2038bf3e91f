package com.sysaro.live.model

import androidx.annotation.Keep

/**
 * operation user info
 * */
@Keep
data class OperationUserInfo(val uid: Long = 0, val name: String? = null)
