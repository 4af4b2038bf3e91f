package app.live.viewmodel

import app.upload.FetchRoomState

suspend fun EventViewModel.simpleApiCoroutine() {
    // The response is discarded, and nothing is emitted whatever the outcome.
    eventStore.execute(FetchRoomState(eventStore))
}
