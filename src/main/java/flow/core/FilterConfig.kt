package flow.core

/** State of a FilterFlow: done once a value has failed the predicate. */
class FilterConfig {
    @JvmField
    var done: Boolean = false
}
