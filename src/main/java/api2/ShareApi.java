/*
 * Two Retrofit suspend calls that report sharing. One posts a user_id for a private live, the
 * other a live_id for the share task, both as URL-encoded forms with untyped results.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApi {
    @FormUrlEncoded
    @POST("/live/api/room/live/sharePrivateLiving")
    Object sharePrivateLiving(@Field("user_id") String userId, Continuation<? super ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/userShareTask")
    Object shareUserTask(@Field("live_id") String liveId, Continuation<? super ApiResponse<Object>> continuation);
}
