package com.cb.httpworker.response.login

import com.google.gson.annotations.SerializedName

data class SMSCodeResponse(@field:SerializedName("next_left_duration") val nextLeftDuration: Int) {}
