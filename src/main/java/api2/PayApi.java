/*
 * Retrofit suspend calls for payment: getPayChannel reads the channel list, and preOrder posts a
 * URL-encoded form naming product, pay channel, scene and streamer and returns a PreOrder. A null
 * streamerId or scene is omitted from the form rather than sent empty.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.pay.PayChannelResponse;
import com.cb.httpworker.response.pay.PreOrder;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PayApi {

    @FormUrlEncoded
    @POST("/live/api/pay/preOrder")
    Object preOrder(@Field("product_id") String productId, @Field("pay_id") String payId, @Field("scene") String scene, @Field("streamer_id") String streamerId, Continuation<? super ApiResponse<PreOrder>> continuation);

    @GET("/live/api/pay/payChannel")
    Object getPayChannel(Continuation<? super ApiResponse<PayChannelResponse>> continuation);
}
