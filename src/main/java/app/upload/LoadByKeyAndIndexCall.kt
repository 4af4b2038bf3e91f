/*
 * Forwards the key and index to livePkApi.value.leavePk and returns its response.
 */
package app.upload

suspend fun loadByKeyAndIndexCall(api: ConfigHolder, key: String, index: Int) = api.livePkApi.value.leavePk(key, index)
