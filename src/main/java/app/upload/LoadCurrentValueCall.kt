/*
 * Invoking reads gameApi.value and returns the result of its getGameList.
 */
package app.upload

class LoadCurrentValueCall(private val serviceState: LazyServiceHolder) {
    suspend operator fun invoke() = serviceState.gameApi.value.getGameList()
}
