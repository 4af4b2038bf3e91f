/*
 * Handles LikeMoments by sending a LoadItemContinuation request for the moment id and publishing a
 * DynamicLikeResult that holds the full response and the action's item.
 */
package app.dynamic

import app.dynamic.result.DynamicLikeResult
import app.moments.LikeMoments
import app.moments.SocialAction
import app.upload.LoadItemContinuation

object MomentDetailAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is LikeMoments -> {
                val momentsId = action.momentsId
                val repo = viewModel.repo
                val apiResponse = repo.request(
                    LoadItemContinuation(repo, momentsId.toInt())
                )

                // Unlike the delete flows, the whole response is handed on here, not just a
                // success flag.
                viewModel.subscribe(
                    DynamicLikeResult(
                        apiResponse,
                        action.item,
                    )
                )
            }
        }
    }
}
