/*
 * Covers in-room games: listing games, getting a game code for a live id and checking whether
 * games are open. All three use POST, but only generateGameCode sends a form body.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.game.BSGameCode;
import com.cb.httpworker.response.game.GameListModel;
import com.cb.httpworker.response.game.GameOpenStatusModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameApi {

        /**
         * This POST has no body parameters and no form encoding, so Retrofit sends an empty
         * request body; checkGameStatus works the same way.
         */
        @POST("/live/api/game/v1/list")
        Object getGameList(Continuation<? super ApiResponse<GameListModel>> continuation);

        @FormUrlEncoded
        @POST("/live/api/game/v1/gen_code")
        Object generateGameCode(
                @Field("live_id") String liveId,
                Continuation<? super ApiResponse<BSGameCode>> continuation
        );

        @POST("/live/api/game/v1/check")
        Object checkGameStatus(Continuation<? super ApiResponse<GameOpenStatusModel>> continuation);
    }
