/*
 * Suspending call that returns roomInfoApi.getAnchorRoomConfig() unchanged, taking no arguments.
 */
package app.upload

class FetchPkState(private val service: LiveRepository) {
    suspend operator fun invoke() = service.roomInfoApi.getAnchorRoomConfig()
}
