package app.rank.state

import com.cb.httpworker.response.rank.RankCategoryResponse

/** The rank categories have loaded. */
class RankListState(response: RankCategoryResponse) : RankViewState() {
    @JvmField
    val data: RankCategoryResponse = response

    override fun toString(): String = "RankListState(data=$data)"
}
