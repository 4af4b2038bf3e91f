/*
 * For an AddComment action, sends a map with the moment id as an Int and the text content, then
 * passes the full response to the view model as an AddCommentResult.
 */
package app.dynamic

import app.dynamic.result.AddCommentResult
import app.moments.AddComment
import app.moments.SocialAction
import app.upload.PublishCommentRequest

/**
 *  发布评论
 */
object PublishCommentAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is AddComment -> {
                val moment = action.momentsId
                val content = action.content

                val repo = viewModel.repo
                val apiResponse = repo.request(
                    PublishCommentRequest(
                        repo,
                        buildMap {
                            this["moments_id"] = moment.toInt()
                            this["content"] = content
                        }
                    )
                )

                // This is published whether or not the request succeeded, and the subscriber gets
                // the raw response.
                viewModel.subscribe(
                    AddCommentResult(
                        apiResponse
                    )
                )
            }
        }
    }
}
