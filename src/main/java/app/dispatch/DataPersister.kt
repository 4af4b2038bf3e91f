package app.dispatch

/** Writes a new value of the stored data to disk; DataInitializer calls it for every change. */
interface DataPersister {
    suspend fun persist(data: Any?)
}
