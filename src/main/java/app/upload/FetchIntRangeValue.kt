/*
 * Each invoke forwards name, start and end unchanged to getCommentList on EngineHolder's moments
 * API.
 */
package app.upload

class FetchIntRangeValue(
    private val owner: EngineHolder,
    private val name: String,
    private val start: Int,
    private val end: Int
) { suspend operator fun invoke() = EngineHolder.getMomentsApi(owner).getCommentList(name, start, end) }
