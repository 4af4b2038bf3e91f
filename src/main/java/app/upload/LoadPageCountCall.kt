/*
 * Passes both bounds to momentsApi.getHotMoments on the given EngineHolder.
 */
package app.upload

suspend fun loadPageCountCall(client: EngineHolder, from: Int, to: Int) = client.momentsApi.getHotMoments(from, to)
