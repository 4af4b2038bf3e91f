/*
 * Retrofit suspend calls that read live-room state: room info and config, session reports, finish
 * data, gift shows, gift and online ranks, the mute, kick-out and admin lists, and a private-room
 * payment. The listings take live_id with page and page_size, and four of them share
 * RoomUserResponse. Apart from privateRoomPay and getStreamerRankInfo, which post forms, every
 * call is a GET with query parameters.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.rank.RankLiveInfo;
import com.cb.httpworker.response.room.FinishRoomResponse;
import com.cb.httpworker.response.room.RealTimeLiveData;
import com.cb.httpworker.response.room.ReceiveGiftResponse;
import com.cb.httpworker.response.room.RoomConfig;
import com.cb.httpworker.response.room.RoomGiftRankResponse;
import com.cb.httpworker.response.room.RoomInfo;
import com.cb.httpworker.response.room.RoomUserResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RoomInfoApi {
    /**
     * This path lacks a leading slash, so it resolves against the base URL's own path instead of
     * the host root used by the other endpoints here.
     */
    @FormUrlEncoded
    @POST("live/api/room/live/privateRoomPay")
    Object privateRoomPay(@Field("room_id") String roomId, @Field("anchor_id") String anchorId, Continuation<? super ApiResponse<Object>> continuation);

    @GET("/live/api/room/live/finishData")
    Object getFinishData(@Query("live_id") String liveId, Continuation<? super ApiResponse<FinishRoomResponse>> continuation);

    /**
     * page and page_size are ints written as decimal text; for example, page 1 with size 20 yields
     * live_id=...&page=1&page_size=20.
     */
    @GET("/live/api/room/live/getRoomGiftRank")
    Object getRoomGiftRank(@Query("live_id") String liveId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<RoomGiftRankResponse>> continuation);

    /**
     * Returns the same RoomInfo model as getUserRoomInfo, but keyed by user_id instead of live_id.
     */
    @GET("/live/api/room/live/loopGetBaseInfo")
    Object getLoopBaseInfo(@Query("user_id") String userId, Continuation<? super ApiResponse<RoomInfo>> continuation);

    /**
     * Unlike the reads around it, this is a form POST with user_id in the body.
     */
    @FormUrlEncoded
    @POST("/live/api/index/rank/streamer/info")
    Object getStreamerRankInfo(@Field("user_id") String userId, Continuation<? super ApiResponse<RankLiveInfo>> continuation);

    @GET("/live/api/room/live/userGetRoomInfo")
    Object getUserRoomInfo(@Query("live_id") String liveId, Continuation<? super ApiResponse<RoomInfo>> continuation);

    @GET("/live/api/room/live/anchorGetRoomInfoConfig")
    Object getAnchorRoomConfig(Continuation<? super ApiResponse<RoomConfig>> continuation);

    @GET("/live/api/room/live/getLiveSessionReport")
    Object getLiveSessionReport(@Query("live_id") String liveId, Continuation<? super ApiResponse<RealTimeLiveData>> continuation);

    /**
     * isOwn is a boolean written as the text true or false after the paging fields, giving for
     * example ...&page_size=20&is_own=true.
     */
    @GET("/live/api/room/live/getRoomOnlineRank")
    Object getRoomOnlineRank(@Query("live_id") String liveId, @Query("page") int page, @Query("page_size") int pageSize, @Query("is_own") boolean isOwn, Continuation<? super ApiResponse<RoomUserResponse>> continuation);

    @GET("/live/api/room/live/getRoomMute")
    Object getRoomMute(@Query("live_id") String liveId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<RoomUserResponse>> continuation);

    @GET("/live/api/room/live/getRoomKickOut")
    Object getRoomKickOut(@Query("live_id") String liveId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<RoomUserResponse>> continuation);

    @GET("/live/api/room/live/anchorGiftShow")
    Object getAnchorGiftShow(@Query("live_id") String liveId, Continuation<? super ApiResponse<ReceiveGiftResponse>> continuation);

    @GET("/live/api/room/live/getRoomAdmin")
    Object getRoomAdmin(@Query("live_id") String liveId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<RoomUserResponse>> continuation);
}
