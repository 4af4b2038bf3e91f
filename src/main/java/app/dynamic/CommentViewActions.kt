package app.dynamic

import app.moments.SocialAction

/*
 * The coroutine bodies that CommentViewModel launches for its actions, one per action type; each
 * hands the action to its handler.
 */

class CommentViewFollowUserAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = FollowUserAction.run(viewModel, event)
}

class CommentViewModelViewDeleteMomentsAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = DeleteMomentAction.run(viewModel, event)
}

/** Sharing sends no request: DeleteMomentTask acts on likes alone. */
class CommentViewShareAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = DeleteMomentTask.run(viewModel, event)
}

class AddCommentViewPublishCommentAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = PublishCommentAction.run(viewModel, event)
}

class CommentViewMomentDetailAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = MomentDetailAction.run(viewModel, event)
}

class CommentViewReplyAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = ReplyCommentAction.run(viewModel, event)
}

class CommentViewDeleteAction(private val event: SocialAction, private val viewModel: CommentViewModel) {
    suspend fun invokeSuspend() = DeleteCommentAction.run(viewModel, event)
}
