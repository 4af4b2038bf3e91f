package app.queue

import kotlinx.coroutines.Job
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Job>.queueWalkCoroutine(session: Job) {
    // The job's state holds either one child handle or a circular list of them (walked from its
    // first node back to the list head, yielding only child handles); other states have no
    // children. That walk reads kotlinx's internal job state, so it goes through Job.children,
    // which does the same walk.
    yieldAll(session.children)
}
