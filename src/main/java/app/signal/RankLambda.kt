package app.signal

import kotlinx.coroutines.channels.Channel

/** Owns the channel that SignalWaitCoroutine signals on; its receiver decides the channel's capacity. */
class RankLambda(val channel: Channel<DispatchSignal>)
