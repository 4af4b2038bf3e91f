/*
 * Supplies the home screen's lists. Banners come with no parameters, and four paged feeds
 * (recommend, follow, latest, hot) decode into FeedResponse. checkLive looks up the state of one
 * live by id. Every method is a suspend-style Retrofit call wrapped in ApiResponse.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.list.BannerResponse;
import com.cb.httpworker.response.list.FeedResponse;
import com.cb.httpworker.response.list.LiveListResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApi {

        @GET("/live/api/index/index/banner")
        Object getBanners(Continuation<? super ApiResponse<BannerResponse>> continuation);

        /**
         * All four paged feeds share one contract: page and page_size go in the query string, with
         * no bounds check here.
         */
        @GET("/live/api/index/list/recommend")
        Object getRecommendFeed(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<FeedResponse>> continuation);

        @GET("/live/api/index/list/follow")
        Object getFollowFeed(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<FeedResponse>> continuation);

        /**
         * Retrofit ignores annotation order. The id goes as the camel-case field liveId, unlike
         * the snake-case keys elsewhere, and the reply decodes as a LiveListResponse.
         */
        @POST("/live/api/index/list/checkLive")
        @FormUrlEncoded
        Object checkLive(@Field("liveId") String liveId, Continuation<? super ApiResponse<LiveListResponse>> continuation);

        @GET("/live/api/index/list/latest")
        Object getLatestFeed(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<FeedResponse>> continuation);

        @GET("/live/api/index/list/hot")
        Object getHotFeed(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<FeedResponse>> continuation);
    }
