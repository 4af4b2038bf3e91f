/*
 * For a NotInterestedMoments action, sends a request built from the moment id and publishes a
 * NotInterestedResult that holds only the success flag.
 */
package app.dynamic

import app.dynamic.result.NotInterestedResult
import app.moments.NotInterestedMoments
import app.moments.SocialAction
import app.upload.FetchIndexContinuation

object DeleteMomentAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is NotInterestedMoments -> {
                val moment = action.momentsId
                val repo = viewModel.repo
                // The moment id goes to FetchIndexContinuation as it is, while the other actions
                // here convert it with toInt.
                val apiResponse = repo.request(
                    FetchIndexContinuation(repo, moment)
                )

                viewModel.subscribe(
                    NotInterestedResult(
                        apiResponse.isSuccess()
                    )
                )
            }
        }
    }
}
