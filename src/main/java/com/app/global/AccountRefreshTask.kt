/*
 * Calls fetchData with the RefreshEvent's param and passes the result, as a LayoutState, to
 * removeObserver.
 */
package com.app.global

import base.ViewFinder

internal suspend fun AccountRefreshTask(viewModel: BaseViewModel, lifecycle: ViewFinder) {
    val result = viewModel.fetchData((lifecycle as RefreshEvent).param)
    viewModel.removeObserver(result as LayoutState)
}
