/*
 * Supports a two-step upload. getUploadConfig or getBatchUploadConfigs asks the server for upload
 * settings, and uploadFile then PUTs the bytes to a URL the caller supplies. The config calls wrap
 * their bodies in ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.upload.AwsUploadConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AwsUploadApi {
        @FormUrlEncoded
        @POST("/live/api/config/aws_config")
        Object getUploadConfig(@Field("file_type") int type, @Field("file_name") String fileName, Continuation<? super ApiResponse<AwsUploadConfig>> continuation);

        /**
         * All names travel in the single file_names form field, yet the reply decodes as a list of
         * configs.
         */
        @FormUrlEncoded
        @POST("/live/api/config/aws_config/batch")
        Object getBatchUploadConfigs(@Field("file_type") int type, @Field("file_names") String fileNames, Continuation<? super ApiResponse<List<AwsUploadConfig>>> continuation);

        @PUT
        Object uploadFile(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody file, Continuation<? super Response<Unit>> continuation);
    }
