package app.chat3

import com.app.global.AppGlobal
import app.effect.EffectRequest
import app.gift.GiftCacheService
import gift.GiftItemInfo
import app.gift.GiftItemWrapper
import text.StringUtils
import com.google.android.gms.internal.measurement.Q_2
import java.io.File

private suspend fun GiftCacheCoroutine(model: GiftItemInfo, target: ChatFragment) {
    val dir = File(
        StringUtils.joinPath(
            AppGlobal.getApplication().filesDir.absolutePath,
            "/gift/"
        )
    )
    // The directory is created before the path is built, so it exists on first use.
    if (!dir.exists()) {
        dir.mkdirs()
    }

    val filePath = Q_2.g(
        dir.absolutePath,
        "/",
        (model as GiftItemWrapper).getFileName()
    )
    val file = File(filePath)

    // Only a gift file already on disk is cached. A missing file is skipped, not fetched.
    if (file.exists()) {
        val manager = target.getBinding() as GiftCacheService
        manager.cacheStore.save(
            EffectRequest(file.absolutePath, null, 30)
        )
    }
}
