package app.dynamic

import app.moments.SocialAction

/**
 * A handler of the comment screen's social actions. Each one acts on its own action type and
 * ignores the others.
 */
abstract class BaseActionSpace {
    abstract suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction)

    /** Hands action to dispatch, with viewModel as the context. */
    suspend fun run(viewModel: CommentViewModel, action: SocialAction) {
        BaseActionContext(viewModel).dispatch(action)
    }
}
