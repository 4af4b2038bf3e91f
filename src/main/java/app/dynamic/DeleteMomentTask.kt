/*
 * On a LikeMoments action, sends a LoadItemContinuation request with the moment id as an Int; the
 * response is not read and nothing is published to the view model.
 */
package app.dynamic

import app.moments.LikeMoments
import app.moments.SocialAction
import app.upload.LoadItemContinuation

object DeleteMomentTask : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is LikeMoments -> {
                val moment = action.momentsId
                val repo = viewModel.repo
                repo.request(
                    LoadItemContinuation(repo, moment.toInt())
                )
            }
        }
    }
}
