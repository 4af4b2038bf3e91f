/*
 * Sends a reply to a comment for a ReplyComment action and publishes a ReplyCommentResult with the
 * moment id, the comment being answered, the response data and the whole response. The request map
 * pairs the comment's author with the current session user.
 */
package app.dynamic

import session.UserSession

import app.dynamic.result.ReplyCommentResult
import app.moments.ReplyComment
import app.moments.SocialAction
import app.upload.ReplyCommentRequest

object ReplyCommentAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is ReplyComment -> {
                val moment = action.momentsId
                val commentItem = action.commentItem
                val content = action.content

                // This is read from the session singleton at dispatch time and sent below as
                // reply_user_id, while user_id is the uid of the comment being replied to.
                val senderId = UserSession.getInstance().userId

                val repo = viewModel.repo
                val apiResponse = repo.request(
                    ReplyCommentRequest(
                        repo,
                        buildMap {
                            this["moments_id"] = moment.toInt() // 动态 id
                            this["content"] = content // string	回复内容
                            this["user_id"] = commentItem.uid
                            // A comment item without an id sends 0 as comment_id.
                            this["comment_id"] = commentItem.id ?: 0 // 评论id
                            this["reply_user_id"] = senderId
                        }
                    )
                )

                viewModel.subscribe(
                    ReplyCommentResult(
                        moment.toInt(),
                        commentItem,
                        apiResponse.data,
                        apiResponse
                    )
                )
            }
        }
    }
}
