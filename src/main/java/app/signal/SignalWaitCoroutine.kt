/*
 * Sends DispatchSignal on the owner's channel, suspending until the channel accepts it.
 */
package app.signal

internal class SignalWaitCoroutine(private val owner: RankLambda) {

    suspend fun run() {
        owner.channel.send(DispatchSignal)
    }
}
