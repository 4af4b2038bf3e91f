/*
 * Runs one coin purchase as a suspending block: it asks the payment repository for a pre-order for
 * the chosen product, channel, source and optional coupon, then starts the matching payment flow.
 * A failed response, or one with no data, sends the error message to the view model's listener and
 * stops there. On success it logs a payment-start analytics event and builds a stage: a web stage
 * with the pre-order's pay URL, or a Google Play stage with the SKU, current user id and pre-order
 * id. That stage is then handed to PayManager billing or opened in an external browser.
 */
package app.eldelin

import session.UserSession

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.EventTracker
import app.billing.PaymentStage
import app.pay.GooglePayAction
import app.pay.PayManager
import app.pay.WebPayAction
import app.scene.RechargePopupInfo
import app.upload.PayRepository
import app.upload.PreOrderRepository
import com.cb.httpworker.response.pay.PayChannel
import com.cb.httpworker.response.pay.PreOrder
import com.cb.httpworker.response.product.CoinProduct

/**
 * The class is itself a suspend function of CoroutineScope, so it can be passed directly to a
 * coroutine builder; invoke only delegates to pay.
 */
internal class PaymentCoroutine(
    private val owner: RechargeViewModel,
    private val product: CoinProduct,
    private val channel: PayChannel,
    private val popupInfo: RechargePopupInfo,
    private val couponCode: String?,
    private val isRechargePage: Boolean,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pay()

    suspend fun pay() {
        val purchaseFactory = owner.purchaseFactory.value as PayRepository
        // A null coupon code goes through orEmpty before it is placed in the pre-order request.
        val preOrderResp = purchaseFactory.execute(
            PreOrderRepository(
                purchaseFactory,
                product.productId,
                channel.id,
                popupInfo.source,
                couponCode.orEmpty()
            )
        )
        val stage: PaymentStage?
        val preOrder = preOrderResp.data
        stage = if (preOrderResp.isSuccess() && preOrder != null) {
            // The ui_type parameter tells the full recharge page apart from the popup.
            val pageType = if (isRechargePage) "page" else "popup"
            EventTracker.trackEventWithParams(
                "payment_sdk_start", mapOf(
                    "source" to popupInfo.source,
                    "ui_type" to pageType,
                    "order_id" to preOrder.preOrder,
                    "method" to channel.payName
                )
            )
            if (channel.isWebPay) {
                WebPayAction(activity, preOrder.payUrl)
            } else {
                GooglePayAction(activity, product.gpSku, UserSession.getInstance().userId.toString(), preOrder.preOrder)
            }
        } else {
            channel.isWebPay
            // Returning here means neither billing nor the browser is ever started for a failed
            // pre-order.
            owner.listener?.onError(preOrderResp.errMsg)
            return
        }

        val payManager = PayManager.instance
        // Only the two shown stage types are handled; a stage of any other PaymentStage type
        // passes through with no action.
        when (stage) {
            is GooglePayAction -> payManager.launchBilling(stage.activity, stage.sku, false, stage.orderId, stage.userId)
            is WebPayAction -> {
                // Web payment opens the pay page in an external browser
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(stage.payUrl)
                stage.activity.startActivity(intent)
                // Each safe call means that a missing callback, view model or listener silently
                // skips the web-pay-started notice.
                payManager.callback?.viewModel?.listener?.onWebPayStarted()
            }
        }
    }
}
