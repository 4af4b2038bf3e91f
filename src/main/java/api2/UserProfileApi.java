/*
 * Retrofit suspend calls for profile and account data: profile info and detail, balance, coin
 * transfers, daily sign-in, user and streamer tasks with their awards, banners, feedback, app
 * rating and push-token updates. Reads are GETs with query parameters. Writes post URL-encoded
 * forms, except rateApp and signInDay, which POST with no fields. submitFeedback and
 * updateUserInfo take a free-form map, so callers choose which fields are sent.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.list.BannerResponse;
import com.cb.httpworker.response.list.Feed;
import com.cb.httpworker.response.profile.Balance;
import com.cb.httpworker.response.profile.CheckUser;
import com.cb.httpworker.response.profile.CoinerInfo;
import com.cb.httpworker.response.profile.ProfileDetail;
import com.cb.httpworker.response.profile.ProfileInfo;
import com.cb.httpworker.response.profile.SignInListResponse;
import com.cb.httpworker.response.profile.SignInResult;
import com.cb.httpworker.response.profile.TransferHistoryResponse;
import com.cb.httpworker.response.reward.StreamerTaskModel;
import com.cb.httpworker.response.reward.StreamerTaskProgressModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserProfileApi {
    @GET("/live/api/signIn/signIn/v2/getDailyRewards")
    Object getDailyRewards(Continuation<? super ApiResponse<SignInListResponse>> continuation);

    /**
     * userId is a long written as decimal text in the query.
     */
    @GET("/live/api/users/info/user_detail")
    Object getUserDetail(@Query("user_id") long userId, Continuation<? super ApiResponse<ProfileDetail>> continuation);

    @GET("/live/api/users/app_lang")
    Object getAppLang(Continuation<? super ApiResponse<Object>> continuation);

    /**
     * task_id is an int written as decimal text next to the type string.
     */
    @FormUrlEncoded
    @POST("/live/api/task/user/task/award/receive")
    Object receiveTaskAward(@Field("type") String type, @Field("task_id") int taskId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Paging uses a next_id cursor rather than a page number. A null nextId is left out of the
     * query string.
     */
    @GET("/live/api/coiner/transfer/list")
    Object getTransferList(@Query("next_id") String nextId, @Query("page_size") int pageSize, Continuation<? super ApiResponse<TransferHistoryResponse>> continuation);

    @GET("/live/api/coiner/info")
    Object getCoinerInfo(Continuation<? super ApiResponse<CoinerInfo>> continuation);

    @GET("/live/api/users/info")
    Object getUserInfo(Continuation<? super ApiResponse<ProfileInfo>> continuation);

    @POST("/live/api/users/rateApp")
    Object rateApp(Continuation<? super ApiResponse<Unit>> continuation);

    @GET("/live/api/task/user/task/random_live")
    Object getRandomLive(Continuation<? super ApiResponse<Feed>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/fcmToken")
    Object updateFcmToken(@Field("fcm_token") String fcmToken, Continuation<? super ApiResponse<Unit>> continuation);

    @POST("/live/api/signIn/signIn/v2/signInDay")
    Object signInDay(Continuation<? super ApiResponse<SignInResult>> continuation);

    /**
     * amount is a String, so formatting and validating the number rest with the caller.
     * targetUserId is a String here, whereas checkCoiner takes a long id.
     */
    @FormUrlEncoded
    @POST("/live/api/coiner/transfer/coins")
    Object transferCoins(@Field("target_user_id") String targetUserId, @Field("amount") String amount, Continuation<? super ApiResponse<Object>> continuation);

    @GET("/live/api/coiner/check")
    Object checkCoiner(@Query("user_id") long userId, Continuation<? super ApiResponse<CheckUser>> continuation);

    @GET("/live/api/task/streamer/task/live/info")
    Object getLiveTaskProgress(@Query("user_id") String userId, Continuation<? super ApiResponse<StreamerTaskProgressModel>> continuation);

    /**
     * Returns the same StreamerTaskModel as getUserTaskInfo, but adds user_id to the type filter.
     */
    @GET("/live/api/task/streamer/task/info")
    Object getStreamerTaskInfo(@Query("type") String type, @Query("user_id") String userId, Continuation<? super ApiResponse<StreamerTaskModel>> continuation);

    /**
     * Each map entry becomes one form pair. Retrofit throws IllegalArgumentException on a null key
     * or value, so callers must filter those out before the call.
     */
    @FormUrlEncoded
    @POST("/live/api/users/feedback")
    Object submitFeedback(@FieldMap Map<String, String> fields, Continuation<? super ApiResponse<Unit>> continuation);

    @GET("/live/api/users/banner")
    Object getBanner(Continuation<? super ApiResponse<BannerResponse>> continuation);

    @GET("/live/api/task/user/task/info")
    Object getUserTaskInfo(@Query("type") String type, Continuation<? super ApiResponse<StreamerTaskModel>> continuation);

    /**
     * Unlike receiveTaskAward, this also needs sub_task_id. Both ints are written as decimal text.
     */
    @FormUrlEncoded
    @POST("/live/api/task/streamer/task/award/receive")
    Object receiveStreamerTaskAward(@Field("type") String type, @Field("task_id") int taskId, @Field("sub_task_id") int subTaskId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The same map rules as submitFeedback apply, and only the entries present in the map are
     * sent.
     */
    @FormUrlEncoded
    @POST("/live/api/users/info/update")
    Object updateUserInfo(@FieldMap Map<String, String> fields, Continuation<? super ApiResponse<Unit>> continuation);

    @GET("/live/api/users/balance")
    Object getBalance(Continuation<? super ApiResponse<Balance>> continuation);
}
