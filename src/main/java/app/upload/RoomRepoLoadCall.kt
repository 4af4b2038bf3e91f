/*
 * Requests host level tasks from levelApi and returns the reply unchanged.
 */
package app.upload

suspend fun roomRepoLoadCall(repository: RoomRepository): Any? =
    repository.levelApi.getHostLevelTasks()
