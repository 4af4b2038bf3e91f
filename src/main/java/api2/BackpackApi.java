/*
 * Reads and changes the user's backpack. Four GET calls list props, gifts, avatar frames and
 * entrance effects, and each decodes into its own response type. Two form POSTs then delete or use
 * one item, identified by a pack id together with a pack type. Every method is a suspend-style
 * Retrofit call returning ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.backpack.BackPackAvatarFrameResponse;
import com.cb.httpworker.response.backpack.BackPackEntranceEffectResponse;
import com.cb.httpworker.response.backpack.BackPackGiftResponse;
import com.cb.httpworker.response.backpack.PropResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BackpackApi {

        @GET("/live/api/users/pack/props")
        Object getProps(Continuation<? super ApiResponse<PropResponse>> continuation);

        @GET("/live/api/users/pack_gift")
        Object getGifts(Continuation<? super ApiResponse<BackPackGiftResponse>> continuation);

        @GET("/live/api/users/pack_avatar_frame")
        Object getAvatarFrames(Continuation<? super ApiResponse<BackPackAvatarFrameResponse>> continuation);

        @GET("/live/api/users/pack_entrance_effect")
        Object getEntranceEffects(Continuation<? super ApiResponse<BackPackEntranceEffectResponse>> continuation);

        /**
         * Both ints are sent as decimal form fields, and the reply carries nothing beyond the
         * ApiResponse wrapper.
         */
        @FormUrlEncoded
        @POST("/live/api/users/delete_pack")
        Object deletePackItem(@Field("pack_id") int packId, @Field("pack_type") int packType, Continuation<? super ApiResponse<Unit>> continuation);

        /**
         * Unlike deletePackItem, this also sends a status int, which is passed through unchecked.
         * The same pack_id and pack_type pair names the item.
         */
        @FormUrlEncoded
        @POST("/live/api/users/use_props")
        Object usePackItem(@Field("pack_id") int packId, @Field("status") int status, @Field("pack_type") int packType, Continuation<? super ApiResponse<Unit>> continuation);
    }
