/*
 * Runs the seats of a multi-seat live room. Calls list seats and pending applications, change the
 * room's seat mode, switch a seat's camera or mute, and remove users by quit or kick-out. They
 * also invite, apply, cancel and decide applications, and send a seat heartbeat. Every call names
 * the room by live_id. Seat-level actions also send seat_id, and user-level actions send user_id.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.SeatListResponse;
import com.cb.httpworker.response.live.VideoChatHandleResult;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SeatApi {

        @GET("/live/api/room/seat/list")
        Object getSeatList(@Query("live_id") String liveId, Continuation<? super ApiResponse<SeatListResponse>> continuation);

        /**
         * seat_room_mode is a string, passed through unchecked.
         */
        @FormUrlEncoded
        @POST("/live/api/room/seat/change/mode")
        Object changeSeatMode(@Field("live_id") String liveId, @Field("seat_room_mode") String seatRoomMode, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * setSeatCamera and setSeatMute share one shape: room, seat and an int status. Their
         * replies are untyped.
         */
        @FormUrlEncoded
        @POST("/live/api/room/seat/op/camera")
        Object setSeatCamera(@Field("live_id") String liveId, @Field("seat_id") String seatId, @Field("status") int status, Continuation<? super ApiResponse<Object>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/seat/quit")
        Object quitSeat(@Field("live_id") String liveId, @Field("seat_id") String seatId, Continuation<? super ApiResponse<Object>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/seat/apply/invite")
        Object inviteToSeat(@Field("live_id") String liveId, @Field("user_id") String userId, Continuation<? super ApiResponse<Object>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/seat/op/mute")
        Object setSeatMute(@Field("live_id") String liveId, @Field("seat_id") String seatId, @Field("status") int status, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * Unlike the other paged lists, this pages by offset and page_size. It reuses
         * SeatListResponse, the same type as getSeatList.
         */
        @GET("/live/api/room/seat/apply/list")
        Object getSeatApplyList(@Query("live_id") String liveId, @Query("page_size") int pageSize, @Query("offset") int offset, Continuation<? super ApiResponse<SeatListResponse>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/seat/apply/cancel")
        Object cancelSeatApply(@Field("live_id") String liveId, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * sub_type is an int passed through unchecked. The reply decodes as VideoChatHandleResult,
         * like handleSeatApply.
         */
        @FormUrlEncoded
        @POST("/live/api/room/seat/apply/sub")
        Object submitSeatApplySub(@Field("live_id") String liveId, @Field("sub_type") int subType, Continuation<? super ApiResponse<VideoChatHandleResult>> continuation);

        /**
         * The heartbeat is a GET carrying only live_id, and its reply is untyped.
         */
        @GET("/live/api/room/seat/heart")
        Object sendSeatHeartbeat(@Query("live_id") String liveId, Continuation<? super ApiResponse<Object>> continuation);

        @FormUrlEncoded
        @POST("/live/api/room/seat/kick_out")
        Object kickOutOfSeat(@Field("live_id") String liveId, @Field("seat_id") String seatId, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * The applicant is named by user_id within the room. apply_type and status are ints sent
         * as given, and the outcome decodes as VideoChatHandleResult.
         */
        @FormUrlEncoded
        @POST("/live/api/room/seat/apply/handle")
        Object handleSeatApply(@Field("live_id") String liveId, @Field("user_id") String userId, @Field("apply_type") int applyType, @Field("status") int status, Continuation<? super ApiResponse<VideoChatHandleResult>> continuation);
    }
