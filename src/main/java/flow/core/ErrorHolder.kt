package flow.core

/** Where a SafeCollector records the exception thrown downstream. */
class ErrorHolder {
    @JvmField
    var error: Throwable? = null
}
