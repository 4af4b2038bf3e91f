/*
 * Reads user lists and profiles and files user reports. The follow, fans, friend and chat lists
 * page by page and page_size, the block list pages by offset, and profiles come as UserDetailInfo
 * by String id or UserInfoCard by long id.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.FansListResponse;
import com.cb.httpworker.response.user.FollowListResponse;
import com.cb.httpworker.response.user.ReportReason;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.cb.httpworker.response.user.UserInfoCard;
import com.cb.httpworker.response.user.UserListResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApi {
        /**
         * getFollowList, getFansList, getFriendList and getChatList share the page and page_size
         * query pair, with no bounds check. Friend and chat both decode into UserListResponse.
         */
        @GET("/live/api/user/info/getFollowList")
        Object getFollowList(
                @Query("page") int page,
                @Query("page_size") int pageSize,
                Continuation<? super ApiResponse<FollowListResponse>> continuation
        );

        @GET("/live/api/user/info/getFansList")
        Object getFansList(
                @Query("page") int page,
                @Query("page_size") int pageSize,
                Continuation<? super ApiResponse<FansListResponse>> continuation
        );

        /**
         * This path uses /users/ rather than /user/, and it takes the id as a String where
         * getUserInfo takes a long.
         */
        @GET("/live/api/users/info/user_detail")
        Object getUserDetail(
                @Query("user_id") String userId,
                Continuation<? super ApiResponse<UserDetailInfo>> continuation
        );

        @GET("/live/api/user/info/getFriendList")
        Object getFriendList(
                @Query("page") int page,
                @Query("page_size") int pageSize,
                Continuation<? super ApiResponse<UserListResponse>> continuation
        );

        /**
         * reportUser posts to the same path as submitUserReport but with a fixed field set: user
         * id, reason id, photos, description and an int source. A null photos or describe is left
         * out of the form.
         */
        @FormUrlEncoded
        @POST("/live/api/user/info/userReport")
        Object reportUser(
                @Field("user_id") long userId,
                @Field("reason_id") int reasonId,
                @Field("photos") String photos,
                @Field("describe") String describe,
                @Field("source") int source,
                Continuation<? super ApiResponse<Object>> continuation
        );

        @GET("/live/api/user/info/getChatList")
        Object getChatList(
                @Query("page") int page,
                @Query("page_size") int pageSize,
                Continuation<? super ApiResponse<UserListResponse>> continuation
        );

        /**
         * The block list pages by offset rather than page, under the relation path, yet decodes
         * into the same UserListResponse.
         */
        @GET("/live/api/relation/block/list")
        Object getBlockList(
                @Query("offset") int offset,
                @Query("page_size") int pageSize,
                Continuation<? super ApiResponse<UserListResponse>> continuation
        );

        /**
         * The returned reasons supply the reason_id values that reportUser sends.
         */
        @GET("/live/api/user/info/userReportReason")
        Object getReportReasons(
                Continuation<? super ApiResponse<ReportReason>> continuation
        );

        /**
         * This hits the same endpoint as reportUser with caller-chosen keys. Retrofit rejects a
         * null key or value in the map, so omit missing entries.
         */
        @FormUrlEncoded
        @POST("/live/api/user/info/userReport")
        Object submitUserReport(
                @FieldMap Map<String, Object> params,
                Continuation<? super ApiResponse<Object>> continuation
        );

        @GET("/live/api/user/info/userInfo")
        Object getUserInfo(
                @Query("user_id") long userId,
                Continuation<? super ApiResponse<UserInfoCard>> continuation
        );
    }
