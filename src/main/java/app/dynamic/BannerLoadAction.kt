/*
 * Fetches page 1 with four items through the moment view model's repository using FetchGiftInfo,
 * and hands the list, which may be null, to that view model's subscribe as a LatestListResult.
 */
package app.dynamic

import app.dynamic.result.LatestListResult
import app.upload.FetchGiftInfo
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.FeedResponse

class BannerLoadAction(private val viewModel: MomentViewModel) {

    suspend operator fun invoke() {
        val response = viewModel.momentRepo.execute(FetchGiftInfo(viewModel.momentRepo, 1, 4)) as ApiResponse<*>
        viewModel.subscribe(LatestListResult((response.data as FeedResponse?)?.list))
    }

}
