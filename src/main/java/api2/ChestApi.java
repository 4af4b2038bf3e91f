/*
 * Handles chests in a live room. getChestList lists the chests for a live id, grabChest claims
 * one, and getGrabUsers pages through who grabbed it. The live id and chest token together name
 * the chest in both POST calls.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.ChestResponse;
import com.cb.httpworker.response.live.GrabChestResultModel;
import com.cb.httpworker.response.live.GrabUsersResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChestApi {

        @GET("/live/api/chest/getChestList")
        Object getChestList(
                @Query("live_id") String liveId,
                Continuation<? super ApiResponse<ChestResponse>> continuation
        );

        @FormUrlEncoded
        @POST("/live/api/chest/grab")
        Object grabChest(
                @Field("live_id") String liveId,
                @Field("chest_token") String chestToken,
                Continuation<? super ApiResponse<GrabChestResultModel>> continuation
        );

        /**
         * This is a POST, so paging travels as form fields rather than in the query string. page
         * and page_size are sent as given, with no bounds check.
         */
        @FormUrlEncoded
        @POST("/live/api/chest/grabUsers")
        Object getGrabUsers(
                @Field("live_id") String liveId,
                @Field("chest_token") String chestToken,
                @Field("page") int page,
                @Field("page_size") int pageSize,
                Continuation<? super ApiResponse<GrabUsersResponse>> continuation
        );
    }
