package app.signal

/** The value sent on a RankLambda's channel to signal that work is waiting. */
object DispatchSignal
