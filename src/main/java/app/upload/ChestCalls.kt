package app.upload

/** Lists the chests of a live room. */
class ChestListCall(private val repo: ChestRepository, private val liveId: String?) {
    suspend operator fun invoke() = repo.api.getChestList(liveId ?: "")
}

/** Grabs one chest of a live room, keyed by the room's live id and the chest token. */
class ChestRequest(private val repo: ChestRepository, private val liveId: String, private val chestToken: String) {
    suspend operator fun invoke() = repo.api.grabChest(liveId, chestToken)
}

/** One page of the users who grabbed a chest, 20 to a page. */
class GrabUsersCall(private val repo: ChestRepository, private val liveId: String, private val chestToken: String, private val page: Int) {
    suspend operator fun invoke() = repo.api.getGrabUsers(liveId, chestToken, page, 20)
}

/** Whether the in-room game entry is open. */
class GameOpenStatusCall(private val holder: LazyServiceHolder) {
    suspend operator fun invoke() = holder.gameApi.value.checkGameStatus()
}
