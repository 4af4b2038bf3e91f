/*
 * Each invoke calls deleteMoment with key on EngineHolder's moments API for owner.
 */
package app.upload

class FetchIntValueByKey(private val owner: EngineHolder, private val key: Int) {
    suspend operator fun invoke() = EngineHolder.getMomentsApi(owner).deleteMoment(key)
}
