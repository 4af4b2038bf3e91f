package app.room

class PauseStateNotifier(
    private val viewModel: FeedViewModel,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        val currentTabTypeInfo = viewModel.currentTab
        viewModel.fetchFeeds(currentTabTypeInfo)
        // The callback gets true while more pages remain after this fetch.
        callback(!viewModel.endReached)
    }
}
