package app.upload

/**
 * Requests the streamer's report of one week; week passes unchanged to getWeeklyReport.
 */
class FetchUser3(private val service: UserService2, private val week: String) {
    suspend operator fun invoke() = service.anchorReportApi.value.getWeeklyReport(week)
}
