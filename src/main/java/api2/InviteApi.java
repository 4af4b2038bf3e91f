/*
 * Gets the user's share invite link and answers an invite by id. The answer is a form POST whose
 * int status is passed through unchecked and whose reply carries no data.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.invite.ShareInviteData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {
        @GET("/live/api/users/inviteLink")
        Object getInviteLink(Continuation<? super ApiResponse<ShareInviteData>> continuation);

        @FormUrlEncoded
        @POST("/live/api/users/inviteUserHandel")
        Object handleInvite(
                @Field("invite_id") String inviteId,
                @Field("status") int status,
                Continuation<? super ApiResponse<Unit>> continuation
        );
    }
