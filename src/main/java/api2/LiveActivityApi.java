/*
 * Reads event information for a live room, and a gift reward for a user within one activity.
 */
package api2;

import com.cb.httpworker.bean.LiveRoomEventModel;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.reward.EventRewardModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveActivityApi {

        @GET("/live/api/activity/live/info")
        Object getLiveEventInfo(
                @Query("live_id") String liveId,
                Continuation<? super ApiResponse<LiveRoomEventModel>> continuation
        );

        @GET("/live/api/activity/live/get_gift")
        Object getGiftReward(
                @Query("user_id") String userId,
                @Query("activity_id") int activityId,
                Continuation<? super ApiResponse<EventRewardModel>> continuation
        );
    }
