/*
 * Looks up the key through livePkApi.value.getPkInviteList and returns that response.
 */
package app.upload

suspend fun removeByKeyCall(api: ConfigHolder, key: String) = api.livePkApi.value.getPkInviteList(key)
