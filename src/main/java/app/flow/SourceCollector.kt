package app.flow

import kotlinx.coroutines.CoroutineScope

class SourceCollector(private val value: Any?) {
    suspend fun CoroutineScope.invoke() {
        // Emits the held value, which may be null, each time this runs.
        eventChannel.emit(value)
    }
}
