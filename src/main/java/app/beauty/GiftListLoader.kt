package app.beauty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.events.SdkUtils
import app.grid.GridPagerAdapter
import app.grid.GridPagerListener
import com.app.global.StateLayout
import com.app.global.StateType
import com.cb.components.recycler.GridViewPager
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.ReceiveGift
import com.cb.httpworker.response.room.ReceiveGiftResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the gifts the anchor has received in owner's live (room/live/anchorGiftShow) into the
 * sheet's grid pager, and builds the grid's cells: gift image, name and count. The state layout
 * shows the grid when there are gifts, the empty state when there are none or no live id, and the
 * error state when the call fails.
 */
internal class GiftListLoader(
    private val owner: GiftListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, GridPagerListener {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = owner.binding
        val stateLayout = binding.secondView as StateLayout
        val liveId = owner.liveId
        if (liveId.isNullOrEmpty()) {
            stateLayout.setState(StateType.EMPTY)
            return
        }
        val repository = owner.giftAdapter
        @Suppress("UNCHECKED_CAST")
        val response = repository.executeRequest {
            repository.api.getAnchorGiftShow(liveId) as ApiResponse<*>
        } as ApiResponse<ReceiveGiftResponse>
        val gifts = response.data?.list
        when {
            response.hasApiResponseIsNetErr() -> stateLayout.setState(StateType.NET_ERR)
            gifts.isNullOrEmpty() -> stateLayout.setState(StateType.EMPTY)
            else -> {
                (binding.first as GridViewPager).setData(gifts, this)
                stateLayout.setState(StateType.NONE)
            }
        }
    }

    override fun createPageView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.item_receive_gift, container, false)

    override fun bindPage(view: View, item: Any?) {
        val gift = item as ReceiveGift
        SdkUtils.loadInto(view.findViewById<ImageView>(R.id.gift_icon), gift.giftImg, null, false, null, 0.0f, null, null, null, 1022)
        (view.findViewById<View>(R.id.gift_name) as TextView).text = gift.giftName
        (view.findViewById<View>(R.id.gift_count) as TextView).text = "x${gift.giftCount}"
    }

    /** The received gifts are only shown; a tap on one does nothing. */
    override fun onPageItemsChanged(adapter: GridPagerAdapter, position: Int, items: List<Any?>) {
    }
}
