package app.upload

/** Posts a comment on a moment; params holds moments_id and content. */
class PublishCommentRequest(private val holder: EngineHolder, private val params: Map<String, Any>) {
    suspend operator fun invoke() = holder.momentsApi.saveComment(params)
}
