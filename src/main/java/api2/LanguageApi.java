/*
 * Asks the server for updated language strings, sending the language code, the app version and the
 * current dynamic version as query strings. A null argument is dropped from the query.
 */
package api2;

import com.cb.httpworker.bean.MultiLanguageModel;
import com.cb.httpworker.response.ApiResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LanguageApi {

        @GET("/live/api/language/dynamic_updating")
        Object checkDynamicUpdate(
                @Query("lang_code") String langCode,
                @Query("app_version") String appVersion,
                @Query("dynamic_version") String dynamicVersion,
                Continuation<? super ApiResponse<MultiLanguageModel>> continuation
        );
    }
