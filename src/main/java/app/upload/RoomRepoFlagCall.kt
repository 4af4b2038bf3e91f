/*
 * Fetches level info via levelApi; roomRepoAwaitCall requests the host version instead.
 */
package app.upload

suspend fun roomRepoFlagCall(repository: RoomRepository): Any? =
    repository.levelApi.getLevelInfo()
