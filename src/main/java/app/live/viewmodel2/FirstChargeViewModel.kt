package app.live.viewmodel2

import app.result2.CoinProductList
import app.result2.FirstChargeProductResult
import app.ui.base.UiEventBase
import app.upload.RemoteHolder
import app.upload.fetchDefaultCall
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.product.FirstChargeProduct

/**
 * The coin products of the recharge screens, with the first-charge offer. Each load posts the
 * offer (when there is one) as a [FirstChargeProductResult] and the product list as a
 * [CoinProductList].
 */
class FirstChargeViewModel : com.app.global.BaseViewModel() {
    private val holder = RemoteHolder()

    override suspend fun fetchData(obj: Any?): Any? = load()

    override suspend fun refreshData(obj: Any?): Any? = load()

    /** The products come in one page, so there is nothing more to load. */
    override suspend fun loadData(obj: Any?): Any? = NormalLayoutState.INSTANCE

    /** This screen takes no other intents. */
    override fun handleState(uiEventBase: UiEventBase) {
    }

    private suspend fun load(): Any {
        val offer = holder.executeRequest {
            RemoteHolder.getGiftProductApi(holder).getFirstChargeProduct() as ApiResponse<*>
        }
        (offer.data as FirstChargeProduct?)?.let { subscribe(FirstChargeProductResult(it)) }
        val products = holder.executeRequest { fetchDefaultCall(holder) as ApiResponse<*> }
        if (!products.isSuccess()) {
            return NetErrorLayoutState.INSTANCE
        }
        subscribe(CoinProductList(products))
        return NormalLayoutState.INSTANCE
    }
}
