/*
 * Invoking reads gameApi.value and calls generateGameCode on it with the stored name.
 */
package app.upload

class LoadByStringCall(private val serviceState: LazyServiceHolder, private val name: String) {
    suspend operator fun invoke() = serviceState.gameApi.value.generateGameCode(name)
}
