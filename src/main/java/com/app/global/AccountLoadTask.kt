/*
 * Calls loadData with the LoadMoreEvent's param and passes the result, as a LayoutState, to
 * removeObserver.
 */
package com.app.global

import base.ViewFinder

internal suspend fun AccountLoadTask(viewModel: BaseViewModel, lifecycle: ViewFinder) {
    val result = viewModel.loadData((lifecycle as LoadMoreEvent).param)
    viewModel.removeObserver(result as LayoutState)
}
