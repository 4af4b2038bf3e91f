/*
 * Tells the server when the user enters or leaves a live room, and fetches a fresh RTC token for
 * that room.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.channel.RenewAgoraToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveRoomApi {

        /**
         * reportUserEnter and reportUserLeave post only live_id and return no data beyond
         * ApiResponse.
         */
        @FormUrlEncoded
        @POST("/live/api/room/live/userEnters")
        Object reportUserEnter(@Field("live_id") String liveId, Continuation<? super ApiResponse<Unit>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/live/userLeaves")
        Object reportUserLeave(@Field("live_id") String liveId, Continuation<? super ApiResponse<Unit>> continuation);

        /**
         * The renewed token is read from the RenewAgoraToken body.
         */
        @GET("/live/api/room/live/renewRtcToken")
        Object renewRtcToken(@Query("live_id") String liveId, Continuation<? super ApiResponse<RenewAgoraToken>> continuation);
    }
