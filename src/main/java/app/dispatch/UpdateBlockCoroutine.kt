package app.dispatch

import kotlinx.coroutines.CoroutineScope

/** Builds a coroutine body that runs [block] on [value] and returns its result. */
fun updateBlockCoroutine(value: Any?, block: suspend (Any?) -> Any?): suspend CoroutineScope.() -> Any? = {
    block(value)
}
