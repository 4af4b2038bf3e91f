/*
 * Returns momentsApi.getNotificationStatus from the given EngineHolder and takes no arguments.
 */
package app.upload

suspend fun loadSnapshotCall(client: EngineHolder) = client.momentsApi.getNotificationStatus()
