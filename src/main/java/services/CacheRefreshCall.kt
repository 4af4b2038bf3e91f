package services

import app.upload.CacheStore

/** config/heart: the heartbeat of a live room, telling whether the app is in the background and a PK runs. */
class CacheRefreshCall(private val store: CacheStore, private val background: Boolean, private val pking: Boolean) {
    suspend operator fun invoke() = store.appConfigApi.value.reportHeartbeat(background, pking)
}
