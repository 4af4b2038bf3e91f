package app.launch

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.context.MainDispatcher
import app.flow.EventBus
import app.upload.FeedPager
import app.upload.RemoteHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.global.AppLifecycleTracker
import com.app.global.NoDimDialogFragment
import com.cb.global.route.provider.IPersonService
import com.cb.httpworker.bean.RedirectType
import com.sysaro.person.page.LiveDataActivity
import event.ChangeTabEvent
import kotlinx.coroutines.launch
import locator.ServiceLocator

/** Feeds for the random live room (RANDOM_GO_LIVE_ROOM). */
internal val feedRepository = FeedPager()

/** Products for the first-charge tip (FIRST_CHARGE_DIALOG). */
internal val productRepository = RemoteHolder()

/** Shown while feedBannerLoader or firstChargeLoader fetches; each dismisses it when done. */
internal val loadingDialog = NoDimDialogFragment()

/**
 * Opens what a banner, task or message points at. Main tabs are 0 home, 1 moments, 2 messages,
 * 3 me; pages and dialogs open over the activity in front.
 */
object RedirectRouter {
    @JvmStatic
    fun redirect(type: RedirectType?, data: Any?) {
        val switchMap = RedirectTypeMap.`$SwitchMap$com$cb$httpworker$bean$RedirectType`
        when (if (type == null) -1 else switchMap[type.ordinal]) {
            1 -> ARouter.getInstance().build("/store/CoinStoreActivity").withString("source", "banner").navigation()
            2 -> (AppLifecycleTracker.getTopActivity() as? FragmentActivity)?.let {
                loadingDialog.show(it, null)
                MainDispatcher.instance.launch { firstChargeLoader(it) }
            }
            3 -> (AppLifecycleTracker.getTopActivity() as? FragmentActivity)?.let {
                loadingDialog.show(it, null)
                MainDispatcher.instance.launch { feedBannerLoader(it) }
            }
            4 -> EventBus.post(ChangeTabEvent(0))
            5 -> EventBus.post(ChangeTabEvent(2))
            6 -> ARouter.getInstance().build("/moments/create").navigation()
            7 -> EventBus.post(ChangeTabEvent(1))
            8 -> AppLifecycleTracker.getTopActivity()?.let {
                ServiceLocator.get(IPersonService::class.java)?.openPersonEdit(it)
            }
            9 -> (data as? String)?.takeIf { it.isNotEmpty() }?.let {
                ARouter.getInstance().build("/web/WebViewActivity").withString("url", it).navigation()
            }
            10 -> AppLifecycleTracker.getTopActivity()?.let { it.startActivity(Intent(it, LiveDataActivity::class.java)) }
            12 -> ARouter.getInstance().build("/rank/rank_list").navigation()
            // NOT_REDIRECT and unknown types open nothing.
            else -> {}
        }
    }
}
