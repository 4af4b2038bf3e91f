/*
 * Sends text to the server for translation into a target language, tagged with a scene string. The
 * result decodes as a TranslateItem, and a null field is left out of the form.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.translate.TranslateItem;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TranslateApi {
        @FormUrlEncoded
        @POST("/live/api/config/translate")
        Object translate(
                @Field("text") String text,
                @Field("target_language") String targetLanguage,
                @Field("scene") String scene,
                Continuation<? super ApiResponse<TranslateItem>> continuation
        );
    }
