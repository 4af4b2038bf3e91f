/*
 * Manages relations with another user: following, unfollowing, reading the relation status, and
 * setting or cancelling a block. Ids are longs in every call. The write calls are form POSTs that
 * return no data beyond ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.RelationStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RelationApi {

        /**
         * followUser and unfollowUser send the same user_id field and differ only in path.
         */
        @FormUrlEncoded
        @POST("/live/api/relation/fans/followUser")
        Object followUser(@Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

        @FormUrlEncoded
        @POST("/live/api/relation/fans/unfollowUser")
        Object unfollowUser(@Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

        @GET("/live/api/relation/fans/getRelationStatus")
        Object getRelationStatus(@Query("user_id") long userId, Continuation<? super ApiResponse<RelationStatus>> continuation);

        /**
         * The parameter is named userId, but it is sent as block_user_id, the same key setBlock
         * uses.
         */
        @FormUrlEncoded
        @POST("/live/api/relation/block/cancel_block")
        Object cancelBlock(@Field("block_user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

        /**
         * source is a free string; if null it is left out of the form.
         */
        @FormUrlEncoded
        @POST("/live/api/relation/block/set_block")
        Object setBlock(@Field("block_user_id") long userId, @Field("source") String source, Continuation<? super ApiResponse<Unit>> continuation);
    }
