package app.rank.state

import com.cb.httpworker.response.rank.RankListResponse

/** One category's rank list has loaded. */
class RankLoadingState(@JvmField val response: RankListResponse) : RankViewState() {
    override fun toString(): String = "RankLoadingState(response=$response)"
}
