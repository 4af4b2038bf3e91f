package app.upload

/**
 * Requests the streamer's report of one month; month passes unchanged to getMonthlyReport.
 */
class FetchUser2(private val service: UserService2, private val month: String) {
    suspend operator fun invoke() = service.anchorReportApi.value.getMonthlyReport(month)
}
