package app.queue

import kotlin.sequences.SequenceScope

suspend fun SequenceScope<QueueEntry>.queueWalkCoroutine(session: UserSession) {
    // States other than these two yield nothing.
    when (val frag = session.getCurrentState()) {
        is JoinFragment -> yield(frag.getPair())
        is LoggedInSession -> {
            // A missing queue ends the walk with nothing yielded.
            val queue = frag.getQueue() ?: return
            // The queue is circular: walk from its first node until we are back at the queue itself
            var cur = queue.first() as Fragment
            while (cur != queue) {
                // Non-join nodes are still followed to their next node, but not yielded.
                if (cur is JoinFragment) yield(cur.getPair())
                cur = cur.getNext()
            }
        }
    }
}
