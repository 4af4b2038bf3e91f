/*
 * Invoking reads imApi.value, then calls getConversations on it with the stored name.
 */
package app.upload

class LoadByNameCall(private val serviceState: NetworkClient, private val name: String) {
    suspend operator fun invoke() = serviceState.imApi.value.getConversations(name)
}
