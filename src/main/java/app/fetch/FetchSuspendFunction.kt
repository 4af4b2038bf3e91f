/*
 * Suspending extension passing os, ver and plat to service.checkDynamicUpdate.
 */
package app.fetch

suspend fun RtcMediaPlayerBase.fetchDynamicUpdate(
    os: String,
    ver: String,
    plat: String,
) = service.checkDynamicUpdate(os, ver, plat)
