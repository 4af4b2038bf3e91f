package app.upload

/** Checks a member-agent application (guild/apply/check) for the user and apply type. */
class RoomSourceRequest(private val source: RoomSource, private val userId: String, private val applyType: Int) {
    suspend operator fun invoke() = source.api.checkGuildApply(userId, applyType)
}
