/*
 * Retrofit suspend calls for inviting users to a guild and finding candidates to invite. The chat
 * list, the follow list and text search all return SearchResultResponse, so one result model
 * serves every source.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.search.SearchResultResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GuildSearchApi {
    @FormUrlEncoded
    @POST("/live/api/guild/invite_guilds")
    Object inviteGuilds(@Field("user_ids") String userIds, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The form key here is userids without an underscore, while inviteGuilds sends user_ids. Each
     * string is sent as given, so joining several ids happens in the caller.
     */
    @FormUrlEncoded
    @POST("/live/api/guild/invite/chat_list")
    Object getInviteChatList(@Field("userids") String userIds, Continuation<? super ApiResponse<SearchResultResponse>> continuation);

    @GET("/live/api/guild/invite/follow_list")
    Object getInviteFollowList(Continuation<? super ApiResponse<SearchResultResponse>> continuation);

    /**
     * Retrofit URL-encodes text into the query string, and a null text drops the parameter.
     */
    @GET("/live/api/users/search")
    Object searchUsers(@Query("text") String text, Continuation<? super ApiResponse<SearchResultResponse>> continuation);
}
