/*
 * Fetches an anchor report for a month, a day or a week. Each call sends its period as one query
 * string, and all three decode into the same LiveDataDayModel inside ApiResponse, so the caller
 * tells them apart only by which method it invoked.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.live.LiveDataDayModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnchorReportApi {

        @GET("/live/api/anchor/report/month")
        Object getMonthlyReport(@Query("month") String month, Continuation<? super ApiResponse<LiveDataDayModel>> continuation);

        @GET("/live/api/anchor/report/day")
        Object getDailyReport(@Query("day") String day, Continuation<? super ApiResponse<LiveDataDayModel>> continuation);

        @GET("/live/api/anchor/report/week")
        Object getWeeklyReport(@Query("week") String week, Continuation<? super ApiResponse<LiveDataDayModel>> continuation);
    }
