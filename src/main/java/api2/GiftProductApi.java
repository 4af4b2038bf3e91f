/*
 * Retrofit endpoints for balance and reward records, gift catalogues and ranks, charge products,
 * gift sending and withdrawal rewards. Each method is a Kotlin suspend function seen from Java.
 * Retrofit detects the trailing Continuation, runs the request, and resumes the coroutine with the
 * ApiResponse body, so the Object return is only the suspension marker or the result. Reads use
 * GET with @Query parameters, while sendGift posts a URL-encoded form.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.gift.SendGiftResult;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftRankResponse;
import com.cb.httpworker.response.product.IncomeRecordResponse;
import com.cb.httpworker.response.product.PointsRewardModelResponse;
import com.cb.httpworker.response.product.ProductModel;
import com.cb.httpworker.response.product.WithDrawResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftProductApi {
    /**
     * Both date bounds are longs written as decimal text in the query string, and page with
     * page_size selects the slice; for example, page 2 with size 20 adds page=2&page_size=20 after
     * the two dates.
     */
    @GET("/live/api/users/balance_records")
    Object getBalanceRecords(@Query("begin_date") long beginDate, @Query("end_date") long endDate, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<IncomeRecordResponse>> continuation);

    @GET("/live/api/users/reward/points/details")
    Object getPointsRewardDetails(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<PointsRewardModelResponse>> continuation);

    @GET("/live/api/gift/lucky/rank")
    Object getLuckyGiftRank(Continuation<? super ApiResponse<GiftRankResponse>> continuation);

    @GET("/live/api/user/product/giftSource")
    Object getGiftSource(Continuation<? super ApiResponse<GiftGroupItem>> continuation);

    @GET("/live/api/product/first")
    Object getFirstChargeProduct(Continuation<? super ApiResponse<FirstChargeProduct>> continuation);

    /**
     * The body is typed as Object, so no model is bound and callers must inspect whatever
     * structure the converter produces.
     */
    @GET("/live/api/product/recharge_free_gift")
    Object getRechargeFreeGift(Continuation<? super ApiResponse<Object>> continuation);

    @GET("/live/api/user/im/gift")
    Object getImGiftData(Continuation<? super ApiResponse<GiftGroupData>> continuation);

    @FormUrlEncoded
    @POST("/live/api/user/send/gift")
    Object sendGift(@Field("gift_id") String giftId, @Field("target_uid") String targetUid, @Field("source") int source, @Field("live_id") String liveId, @Field("send_num") int sendNum, @Field("combo_id") String comboId, Continuation<? super ApiResponse<SendGiftResult>> continuation);

    @GET("/live/api/user/product/gift")
    Object getGiftProducts(Continuation<? super ApiResponse<GiftGroupData>> continuation);

    /**
     * The range keys here are start_time and end_time, not the begin_date and end_date pair used
     * by getBalanceRecords, so the two calls cannot share one parameter builder.
     */
    @GET("/live/api/integral/withdraw_reward")
    Object getWithdrawReward(@Query("start_time") long startTime, @Query("end_time") long endTime, Continuation<? super ApiResponse<WithDrawResponse>> continuation);

    @GET("/live/api/product/list")
    Object getProductList(Continuation<? super ApiResponse<ProductModel>> continuation);
}
