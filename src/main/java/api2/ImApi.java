/*
 * Fetches an IM token and the details for a set of conversations, both as suspend-style GET calls
 * returning ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.im.ConversationInfoResponse;
import com.cb.httpworker.response.im.IMToken;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ImApi {

        @GET("/live/api/im/token")
        Object getImToken(Continuation<? super ApiResponse<IMToken>> continuation);

        @GET("/live/api/im/conversation/list")
        Object getConversations(
                @Query("conversations") String conversations,
                Continuation<? super ApiResponse<ConversationInfoResponse>> continuation
        );
    }
