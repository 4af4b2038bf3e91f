/*
 * Reads level data in two pairs: user level info and tasks, and host level info and tasks. Each
 * pair has its own response types. All four are parameterless suspend-style GET calls returning
 * ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.level.HostLevelInfo;
import com.cb.httpworker.response.level.HostLevelTaskResponse;
import com.cb.httpworker.response.level.LevelInfo;
import com.cb.httpworker.response.level.LevelTaskResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface LevelApi {

        @GET("/live/api/users/levelInfo")
        Object getLevelInfo(Continuation<? super ApiResponse<LevelInfo>> continuation);

        @GET("/live/api/users/levelTask")
        Object getLevelTasks(Continuation<? super ApiResponse<LevelTaskResponse>> continuation);

        @GET("/live/api/users/hostLevelInfo")
        Object getHostLevelInfo(Continuation<? super ApiResponse<HostLevelInfo>> continuation);

        @GET("/live/api/users/hostLevelTask")
        Object getHostLevelTasks(Continuation<? super ApiResponse<HostLevelTaskResponse>> continuation);
    }
