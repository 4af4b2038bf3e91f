/*
 * Each invoke calls getLiveEventInfo with key on the current value of owner's liveActivityApi.
 */
package app.upload

class FetchStringValue(private val owner: LiveRoomRepository, private val key: String) {
    suspend operator fun invoke() = owner.liveActivityApi.value.getLiveEventInfo(key)
}
