package com.cb.httpworker.response.login

import Q7.b_2

data class SMSCodeResponse(@field:b_2("next_left_duration") val nextLeftDuration: Int) {}
