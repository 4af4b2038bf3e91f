/*
 * Each invoke calls getGiftReward with key and fallback on the current value of owner's
 * liveActivityApi.
 */
package app.upload

class FetchIntValue(
    private val owner: LiveRoomRepository,
    private val key: String,
    private val fallback: Int
) { suspend operator fun invoke() = owner.liveActivityApi.value.getGiftReward(key, fallback) }
