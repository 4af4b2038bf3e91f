/*
 * Forwards the key to livePkApi.value.inviteToPk and returns its response unchanged.
 */
package app.upload

suspend fun loadByKeyCall(api: ConfigHolder, key: String) = api.livePkApi.value.inviteToPk(key)
