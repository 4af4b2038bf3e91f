/*
 * Each invoke passes first then second to deleteComment on EngineHolder's moments API for owner.
 */
package app.upload

class FetchIntPair(
    private val owner: EngineHolder,
    private val first: Int,
    private val second: Int
) { suspend operator fun invoke() = EngineHolder.getMomentsApi(owner).deleteComment(first, second) }
