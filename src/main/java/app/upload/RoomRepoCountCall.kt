/*
 * Fetches level tasks via levelApi; roomRepoLoadCall requests the host tasks instead.
 */
package app.upload

suspend fun roomRepoCountCall(repository: RoomRepository): Any? =
    repository.levelApi.getLevelTasks()
