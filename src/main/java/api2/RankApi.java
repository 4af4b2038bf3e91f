/*
 * Retrofit suspend calls for leaderboards: rank lists filtered by user type, date type and time,
 * gift rank categories with per-category ranks, and award verification and receipt. getRankList
 * and getGiftRank both yield RankListResponse, so one list model is shared between them.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.rank.RankCategoryResponse;
import com.cb.httpworker.response.rank.RankListResponse;
import com.cb.httpworker.response.rank.RankRewardModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RankApi {
    /**
     * Both award calls send only user_type, so the user type alone selects which award is checked
     * or claimed.
     */
    @FormUrlEncoded
    @POST("/live/api/index/rank/receive_award")
    Object receiveRankAward(@Field("user_type") String userType, Continuation<? super ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/live/api/index/rank/verify_award")
    Object verifyRankAward(@Field("user_type") String userType, Continuation<? super ApiResponse<RankRewardModel>> continuation);

    @GET("/live/api/user/gift/giftRankCategory")
    Object getGiftRankCategory(Continuation<? super ApiResponse<RankCategoryResponse>> continuation);

    /**
     * time is a String, not a number, so its format is whatever the caller builds. All three
     * fields post as a URL-encoded form.
     */
    @FormUrlEncoded
    @POST("/live/api/index/rank")
    Object getRankList(@Field("user_type") String userType, @Field("date_type") String dateType, @Field("time") String time, Continuation<? super ApiResponse<RankListResponse>> continuation);

    /**
     * id is an int written as query text; for example, 3 becomes ?id=3.
     */
    @GET("/live/api/user/gift/giftRank")
    Object getGiftRank(@Query("id") int id, Continuation<? super ApiResponse<RankListResponse>> continuation);
}
