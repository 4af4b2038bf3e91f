/*
 * Reads the rate for turning points into coins, then performs the exchange for a given number of
 * points.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.integral.PointRation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IntegralApi {

        @GET("/live/api/integral/ratio")
        Object getPointRatio(Continuation<? super ApiResponse<PointRation>> continuation);

        @FormUrlEncoded
        @POST("/live/api/integral/integralExchangeCoin")
        Object exchangeIntegralForCoin(
            @Field("integral_count") long integralCount,
            Continuation<? super ApiResponse<Unit>> continuation
        );
    }
