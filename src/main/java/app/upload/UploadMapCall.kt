/*
 * Hands the whole map to momentsApi.deleteReplyComment as its request values.
 */
package app.upload

suspend fun uploadMapCall(client: EngineHolder, values: Map<String, Any>) = client.momentsApi.deleteReplyComment(values)
