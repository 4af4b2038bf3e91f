/*
 * Holds app-wide configuration calls: country dial codes, version-update checks and a heartbeat.
 * Each method ends in a Continuation and returns Object, which is how Kotlin sees a suspend
 * function, so it must be called from a coroutine.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.config.AppVersionUpdate;
import com.cb.httpworker.response.config.AreaCodeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppConfigApi {

        /**
         * These paths have no leading slash, so Retrofit appends them to the base URL's own path
         * instead of resolving them from the host root.
         */
        @GET("live/api/config/country_code")
        Object getCountryCodes(Continuation<? super ApiResponse<AreaCodeResponse>> continuation);

        @GET("live/api/config/version_update")
        Object checkVersionUpdate(Continuation<? super ApiResponse<AppVersionUpdate>> continuation);

        /**
         * Retrofit sends both booleans as the form strings true or false.
         */
        @FormUrlEncoded
        @POST("live/api/config/heart")
        Object reportHeartbeat(
            @Field("app_background") boolean background,
            @Field("pking") boolean pking,
            Continuation<? super ApiResponse<Unit>> continuation
        );
    }
