/*
 * Serves the moments feed: hot, home and follow lists, posting and deleting moments, liking and
 * blocking, comments and replies, and the notification list and status. Paged lists take page and
 * page_size as query ints. Write calls are form POSTs, either with fixed fields or a caller-built
 * field map.
 */
package api2;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.CommentListResponse;
import com.cb.httpworker.response.dynamic.DynamicListResponse;
import com.cb.httpworker.response.dynamic.DynamicNotificationListResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.cb.httpworker.response.user.BanModelImpl;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MomentsApi {

        /**
         * The reply is a bare Boolean inside ApiResponse, with no model object.
         */
        @GET("/live/api/moments/moments/notificationsStatus")
        Object getNotificationStatus(Continuation<? super ApiResponse<Boolean>> continuation);

        @GET("/live/api/moments/list/hotMomentsList")
        Object getHotMoments(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<DynamicListResponse>> continuation);

        /**
         * Besides paging, this takes the profile owner's id as a long.
         */
        @GET("/live/api/moments/list/homeMomentsList")
        Object getHomeMoments(@Query("user_id") long userId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<DynamicListResponse>> continuation);

        @FormUrlEncoded
        @POST("/live/api/moments/moments/createMoment")
        Object createMoment(@FieldMap Map<String, Object> params, Continuation<? super ApiResponse<BanModelImpl>> continuation);

        /**
         * moments_id is an int here, but a String in getMomentInfo and getCommentList, so convert
         * the id to suit each call.
         */
        @FormUrlEncoded
        @POST("/live/api/moments/moments/deleteMoment")
        Object deleteMoment(@Field("moments_id") int momentsId, Continuation<? super ApiResponse<Object>> continuation);

        @GET("/live/api/moments/moments/momentsInfo")
        Object getMomentInfo(@Query("moments_id") String momentsId, Continuation<? super ApiResponse<MomentBean>> continuation);

        @FormUrlEncoded
        @POST("/live/api/moments/moments/likeMoment")
        Object likeMoment(@Field("moments_id") int momentsId, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * The id is a String query value; a null id is dropped rather than sent.
         */
        @GET("/live/api/moments/list/commentList")
        Object getCommentList(@Query("moments_id") String momentsId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<CommentListResponse>> continuation);

        /**
         * saveComment, replyComment and deleteReplyComment all take caller-built field maps under
         * the same null rules as createMoment. They decode into CommentItem, ReplyItem and an
         * untyped Object respectively.
         */
        @FormUrlEncoded
        @POST("/live/api/moments/comment/saveComment")
        Object saveComment(@FieldMap Map<String, Object> params, Continuation<? super ApiResponse<CommentItem>> continuation);

        @FormUrlEncoded
        @POST("/live/api/moments/comment/replyComment")
        Object replyComment(@FieldMap Map<String, Object> params, Continuation<? super ApiResponse<ReplyItem>> continuation);

        @FormUrlEncoded
        @POST("/live/api/moments/comment/deleteReplyComment")
        Object deleteReplyComment(@FieldMap Map<String, Object> params, Continuation<? super ApiResponse<Object>> continuation);

        @GET("/live/api/moments/list/followMomentsList")
        Object getFollowMoments(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<DynamicListResponse>> continuation);

        @FormUrlEncoded
        @POST("/live/api/moments/moments/momentsBlock")
        Object blockMoment(@Field("moments_id") int momentsId, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * A comment is named by both the moment id and the comment id, each sent as an int.
         */
        @FormUrlEncoded
        @POST("/live/api/moments/comment/deleteComment")
        Object deleteComment(@Field("moments_id") int momentsId, @Field("comment_id") int commentId, Continuation<? super ApiResponse<Object>> continuation);

        @GET("/live/api/moments/moments/notificationsList")
        Object getNotifications(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ApiResponse<DynamicNotificationListResponse>> continuation);
    }
