/*
 * Requests getRoomGiftRank for id, with the other two arguments fixed at 1 and 20.
 */
package app.upload

class FetchPkPage(private val service: LiveRepository, private val id: String) {
    suspend operator fun invoke() = service.roomInfoApi.getRoomGiftRank(id, 1, 20)
}
