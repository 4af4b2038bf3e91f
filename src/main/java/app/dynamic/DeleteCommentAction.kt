/*
 * Handles a DeleteComment action by picking one of three requests from the ids that are present,
 * running it through the view model's repo, and publishing a DeleteCommentResult with the moment
 * id, the original items and whether the call succeeded. A reply id takes priority over a comment
 * id, and with neither id present the request carries only the moment id.
 */
package app.dynamic

import app.dynamic.result.DeleteCommentResult
import app.moments.DeleteComment
import app.moments.SocialAction
import app.upload.FetchIntPair
import app.upload.FetchIntValueByKey
import app.upload.uploadMapCall

object DeleteCommentAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is DeleteComment -> {
                val moment = action.momentsId
                val commentItem = action.commentItem
                val replyItem = action.replyItem

                // Either id is null when its item is null or has no id; the when below checks them
                // in order, so a reply item with an id wins even if a comment item is also
                // present.
                val commentId = commentItem?.id
                val replyId = replyItem?.id
                val apiResponse = when {
                    replyId != null -> {
                        val repo = viewModel.repo
                        repo.request {
                            uploadMapCall(
                                repo,
                                buildMap {
                                    this["moments_id"] = moment.toInt()
                                    // If the comment item or its id is null, the map carries 0 for
                                    // comment_id.
                                    this["comment_id"] = commentId ?: 0
                                    this["reply_id"] = replyId
                                }
                            )
                        }
                    }
                    commentId != null -> {
                        val repo = viewModel.repo
                        repo.request(
                            FetchIntPair(
                                repo,
                                moment.toInt(),
                                commentId
                            )
                        )
                    }
                    else -> {
                        val repo = viewModel.repo
                        repo.request(FetchIntValueByKey(repo, moment.toInt()))
                    }
                }

                // Success is reduced to a Boolean, and the comment and reply items are passed back
                // as given, either of which may be null.
                viewModel.subscribe(
                    DeleteCommentResult(
                        moment.toInt(),
                        commentItem,
                        replyItem,
                        apiResponse.isSuccess()
                    )
                )
            }
        }
    }
}
