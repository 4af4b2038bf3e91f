/*
 * Reads anchorReportApi.value on each call, then awaits getDailyReport(name) and returns its
 * result.
 */
package app.upload

class FetchUserByName(private val service: UserService2, private val name: String) {
    suspend operator fun invoke() = service.anchorReportApi.value.getDailyReport(name)
}
