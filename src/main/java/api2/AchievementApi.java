/*
 * Declares one Retrofit suspend call that fetches the achievement list by a parameterless GET,
 * with the result wrapped in ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.MyAchievementModelResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface AchievementApi {
    @GET("/live/api/user_achievements/achievement_list")
    Object getAchievementList(Continuation<? super ApiResponse<MyAchievementModelResponse>> continuation);
}
