/*
 * Retrofit suspend calls for account entry: checking whether a phone or email exists, requesting
 * codes, password and third-party login, registration, password resets and profile completion. All
 * are URL-encoded form POSTs, so passwords and codes travel in the request body rather than the
 * URL. Most return LoginResponse. The two code requests return SMSCodeResponse, and completeInfo
 * returns Unit, so only success or failure is reported.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.login.LoginResponse;
import com.cb.httpworker.response.login.SMSCodeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Area code and phone number are separate fields, so the caller must not prefix the number
     * with its area code.
     */
    @FormUrlEncoded
    @POST("/live/api/users/login/phonePwd")
    Object loginByPhonePwd(@Field("area_code") String areaCode, @Field("phone") String phone, @Field("password") String password, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * whereas slashed paths start again from the host root. The two resolve alike only when the
     * base URL has no path beyond the host.
     */
    @FormUrlEncoded
    @POST("live/api/users/login/sms_code")
    Object loginBySmsCode(@Field("area_code") String areaCode, @Field("phone") String phone, @Field("scene") String scene, Continuation<? super ApiResponse<SMSCodeResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/check/phone")
    Object checkPhone(@Field("area_code") String areaCode, @Field("phone") String phone, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * Like loginBySmsCode, this path resolves relative to the base URL's path. thirdToken and
     * thirdMethod are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("live/api/users/login/third")
    Object loginByThird(@Field("third_token") String thirdToken, @Field("third_method") String thirdMethod, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * The phone, SMS code and new password go together in one form, so registration is a single
     * request.
     */
    @FormUrlEncoded
    @POST("/live/api/users/reg/phone")
    Object registerByPhone(@Field("area_code") String areaCode, @Field("phone") String phone, @Field("sms_code") String smsCode, @Field("password") String password, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/check/email")
    Object checkEmail(@Field("email") String email, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/login/email")
    Object loginByEmail(@Field("email") String email, @Field("password") String password, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/password/reset_by_email")
    Object resetPasswordByEmail(@Field("email") String email, @Field("code") String code, @Field("new_password") String newPassword, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * gender is an int written as decimal text. Null Strings such as inviteId or avatarThirdUrl
     * are left out of the form.
     */
    @FormUrlEncoded
    @POST("/live/api/users/complete_info")
    Object completeInfo(@Field("avatar") String avatar, @Field("name") String name, @Field("invite_id") String inviteId, @Field("gender") int gender, @Field("avatar_third_url") String avatarThirdUrl, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * The form carries no account identifier, so the request relies on identity sent outside these
     * parameters.
     */
    @FormUrlEncoded
    @POST("/live/api/users/password/reset_by_old")
    Object resetPasswordByOld(@Field("old_password") String oldPassword, @Field("new_password") String newPassword, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/login/email_code")
    Object loginByEmailCode(@Field("email") String email, @Field("scene") String scene, Continuation<? super ApiResponse<SMSCodeResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/password/reset_by_phone")
    Object resetPasswordByPhone(@Field("area_code") String areaCode, @Field("phone") String phone, @Field("sms_code") String smsCode, @Field("new_password") String newPassword, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @FormUrlEncoded
    @POST("/live/api/users/reg/email")
    Object registerByEmail(@Field("email") String email, @Field("code") String code, @Field("password") String password, Continuation<? super ApiResponse<LoginResponse>> continuation);
}
