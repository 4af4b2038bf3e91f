package flow.core

/** Stored in place of a null state, so the atomic state is never null. */
@JvmField
val NULL = Any()

/** Slot state: a collector waits with nothing pending. */
@JvmField
val NONE = Any()

/** Slot state: an update arrived that the collector has not seen. */
@JvmField
val PENDING = Any()
