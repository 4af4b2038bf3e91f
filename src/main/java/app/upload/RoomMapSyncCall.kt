/*
 * Casts the map to Map<String, String> for submitFeedback; the cast checks no entries.
 */
package app.upload

import java.util.HashMap

suspend fun roomMapSyncCall(service: RoomService, map: HashMap<*, *>): Any? =
    service.apiService.submitFeedback(map as Map<String, String>)
