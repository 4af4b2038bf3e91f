/*
 * Fetches the first-charge product and shows its tip through the product service, or else a retry
 * toast; the loading dialog closes either way.
 */
package app.launch

import android.app.Activity
import com.bumptech.glide.Glide
import com.cb.global.route.provider.IProductService
import app.glide.AppRequestManager
import repository.FirstChargeRequest
import com.cb.httpworker.response.product.FirstChargeProduct
import app.camera.StringFormatter
import app.flow.ToastUtils

suspend fun firstChargeLoader(context: Activity) {
    val repo = productRepository
    // Null data gives null here, which selects the toast branch below.
    val response = repo.executeRequest { FirstChargeRequest(repo)() }
        .data as FirstChargeProduct?
    if (response == null) {
        ToastUtils.showToastRes(R.string.please_try_later, context)
    } else {
        val bigImg = response.bigImg
        // A product without a big image skips the preload but still gets its tip.
        if (bigImg != null) {
            // warm the image cache before the tip is shown
            (Glide.with(context) as AppRequestManager)
                .load(bigImg)
                .preload()
        }
        StringFormatter.locate(IProductService::class.java)
            .showFirstChargeTip(context, response)
    }
    loadingDialog.dismissLoading()
}
