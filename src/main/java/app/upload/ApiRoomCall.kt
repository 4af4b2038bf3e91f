/*
 * Forwards roomId and pageSize to usePackItem, with a fixed 2 between them.
 */
package app.upload

suspend fun apiRoomCall(api: ApiClient, roomId: Int, pageSize: Int): Any? =
    api.backpackApi.usePackItem(roomId, 2, pageSize)
