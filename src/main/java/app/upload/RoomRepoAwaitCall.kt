/*
 * Returns the host level info from levelApi, taking nothing beyond the repository.
 */
package app.upload

suspend fun roomRepoAwaitCall(repository: RoomRepository): Any? =
    repository.levelApi.getHostLevelInfo()
