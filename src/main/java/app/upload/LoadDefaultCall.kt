/*
 * Invoking reads imApi.value and returns the result of its getImToken.
 */
package app.upload

class LoadDefaultCall(private val serviceState: NetworkClient) {
    suspend operator fun invoke() = serviceState.imApi.value.getImToken()
}
