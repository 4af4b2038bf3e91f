/*
 * Invoking calls achievementApi.getAchievementList through the held authApi, with no arguments.
 */
package app.upload

class LoadAllCall(private val authApi: AuthApiHolder) {
    suspend operator fun invoke() = authApi.achievementApi.getAchievementList()
}
