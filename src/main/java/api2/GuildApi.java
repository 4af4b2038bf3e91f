/*
 * Handles guild membership: checking a user's apply state, acting on a member application and
 * answering a guild invite. The int fields apply_type and status are passed through unchecked, and
 * the two POSTs return no data beyond the ApiResponse wrapper.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GuildApi {

        /**
         * The body type is Object, so the reply's data stays untyped and the caller has to inspect
         * it.
         */
        @GET("/live/api/guild/apply/check")
        Object checkGuildApply(
            @Query("user_id") String userId,
            @Query("apply_type") int applyType,
            Continuation<? super ApiResponse<Object>> continuation
        );

        @FormUrlEncoded
        @POST("/live/api/guild/member/handle")
        Object handleGuildMember(
            @Field("user_id") String userId,
            @Field("apply_type") int applyType,
            @Field("status") int status,
            @Field("audit_video") String auditVideo,
            @Field("cover") String cover,
            Continuation<? super ApiResponse<Unit>> continuation
        );

        @FormUrlEncoded
        @POST("/live/api/guild/invite_guild_handle")
        Object handleGuildInvite(
            @Field("invite_id") String inviteId,
            @Field("status") int status,
            Continuation<? super ApiResponse<Unit>> continuation
        );
    }
