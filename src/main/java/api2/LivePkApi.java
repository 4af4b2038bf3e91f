/*
 * Retrofit suspend calls for live PK: inviting a user, listing invites by type, answering an
 * invite, leaving a PK and checking focus on a user. Every call is a URL-encoded form POST.
 * handlePk and checkFocus return typed models, and the others return an untyped body.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.CheckFocusModel;
import com.cb.httpworker.response.live.LivePKModel;
import com.cb.httpworker.response.live.LivePKUserResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LivePkApi {

    @FormUrlEncoded
    @POST("/live/api/room/live/invite_pk")
    Object inviteToPk(@Field("user_id") String userId, Continuation<? super ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/pk_invite_list")
    Object getPkInviteList(@Field("invite_type") String inviteType, Continuation<? super ApiResponse<LivePKUserResponse>> continuation);

    /**
     * agree travels as a String, not a boolean, and lastPkId is a third field. A null lastPkId is
     * omitted from the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/live/api/room/live/handle_pk")
    Object handlePk(@Field("pk_invite_id") String pkInviteId, @Field("agree") String agree, @Field("last_pk_id") String lastPkId, Continuation<? super ApiResponse<LivePKModel>> continuation);

    /**
     * reason is an int code written as decimal text in the form.
     */
    @FormUrlEncoded
    @POST("/live/api/room/live/leave_pk")
    Object leavePk(@Field("pk_id") String pkId, @Field("reason") int reason, Continuation<? super ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/live/api/room/live/check_focus")
    Object checkFocus(@Field("user_id") String userId, Continuation<? super ApiResponse<CheckFocusModel>> continuation);
}
