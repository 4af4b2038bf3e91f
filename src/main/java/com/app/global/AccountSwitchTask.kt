/*
 * Passes LoadingState.INSTANCE to removeObserver first, then calls refreshData with the
 * LoadingEvent's param and passes its LayoutState result the same way.
 */
package com.app.global

import base.ViewFinder

internal suspend fun AccountSwitchTask(viewModel: BaseViewModel, lifecycle: ViewFinder) {
    viewModel.removeObserver(LoadingState.INSTANCE)
    val result = viewModel.refreshData((lifecycle as LoadingEvent).param)
    viewModel.removeObserver(result as LayoutState)
}
