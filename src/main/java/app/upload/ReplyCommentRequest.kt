package app.upload

/** Posts a reply to a comment; params holds moments_id, content, user_id, comment_id and reply_user_id. */
class ReplyCommentRequest(private val holder: EngineHolder, private val params: Map<String, Any>) {
    suspend operator fun invoke() = holder.momentsApi.replyComment(params)
}
