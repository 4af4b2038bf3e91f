/*
 * Reports a status for the PK with pkId through loadByKeyAndIndexCall. When status 2 succeeds, it
 * ends the PK locally.
 */
package app.room

import app.upload.loadByKeyAndIndexCall

class PkStatusCoroutine(
    private val pkController: PkViewModel,
    private val pkId: String,
    private val status: Int
) {
    suspend fun check() {
        val response = pkController.config.execute {
            loadByKeyAndIndexCall(pkController.config, pkId, status)
        }

        if (response.isSuccess()) {
            // Only status 2 triggers endPk(true), and only after a successful response.
            if (status == 2) {
                pkController.endPk(true)
            }
        }
    }
}
