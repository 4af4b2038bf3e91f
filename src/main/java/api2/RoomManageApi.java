/*
 * Retrofit suspend calls for running a live room: checking talk permission, creating and closing a
 * room, following, and granting or revoking admin, kick-out and speak bans. Every change is a
 * URL-encoded form POST. All of them except createRoom return Unit, so callers learn only success
 * or failure from the ApiResponse. Actions on a user pair live_id with a numeric user_id.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.room.CreateRoomResult;
import com.cb.httpworker.response.user.BanModelImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RoomManageApi {

    /**
     * A parameterless GET whose result is deserialized as BanModelImpl.
     */
    @GET("/live/api/room/live/check/talk")
    Object checkTalk(Continuation<? super ApiResponse<BanModelImpl>> continuation);

    /**
     * Because ints cannot be null, private_room_price is always present in the form whatever
     * room_type is. Both values are written as decimal text.
     */
    @FormUrlEncoded
    @POST("/live/api/room/live/createRoom")
    Object createRoom(@Field("room_name") String roomName, @Field("room_cover") String roomCover, @Field("room_type") int roomType, @Field("private_room_price") int privateRoomPrice, Continuation<? super ApiResponse<CreateRoomResult>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/oneClickFollowAll")
    Object followAll(@Field("live_id") String liveId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/closeRoom")
    Object closeRoom(@Field("live_id") String liveId, @Field("reason") String reason, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * user_id is a long here, while other interfaces send user ids as Strings. Retrofit writes the
     * long as decimal text, so the form value looks the same either way.
     */
    @FormUrlEncoded
    @POST("/live/api/room/live/cancelAdmin")
    Object cancelAdmin(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/cancelKickOutUser")
    Object cancelKickOut(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/followRoom")
    Object followRoom(@Field("live_id") String liveId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/cancelBanSpeak")
    Object cancelBanSpeak(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/kickOutUser")
    Object kickOutUser(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/setAdmin")
    Object setAdmin(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/banSpeakUser")
    Object banSpeakUser(@Field("live_id") String liveId, @Field("user_id") long userId, Continuation<? super ApiResponse<Unit>> continuation);
}
