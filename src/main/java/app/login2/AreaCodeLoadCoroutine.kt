/*
 * Posts the eventParams() list as an SmsEventSent area list; a null or empty list posts nothing.
 */
package app.login2

import login.SmsEventSent

internal suspend fun LoginViewModel.loadAreaCodes() {
    val response = activeUserHolder.eventParams()
    response.data
        ?.list
        ?.takeIf { it.isNotEmpty() }
        ?.also { codes -> postResult(SmsEventSent(areaList = codes)) }
}
