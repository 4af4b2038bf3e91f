package login

import com.cb.httpworker.response.config.AreaCode

/** The phone area codes that the sign-in screen offers. */
class SmsEventSent(areaList: List<AreaCode>) : AuthResult() {
    @JvmField
    val areaCodes: List<AreaCode> = areaList

    override fun toString(): String = "SmsEventSent(areaCodes=$areaCodes)"
}
