/*
 * Passes both bounds to momentsApi.getFollowMoments on the given EngineHolder.
 */
package app.upload

suspend fun loadIntRangeCall(client: EngineHolder, from: Int, to: Int) = client.momentsApi.getFollowMoments(from, to)
