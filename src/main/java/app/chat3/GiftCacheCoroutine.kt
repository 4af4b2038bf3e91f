package app.chat3

import com.app.global.AppGlobal
import app.beauty.sdk.EffectRequest
import app.chat.databinding.ChatBinding
import gift.GiftItemInfo
import app.gift.GiftItemWrapper
import text.StringUtils
import com.google.android.gms.internal.measurement.Q_2
import java.io.File

private suspend fun playCachedGift(model: GiftItemInfo, target: ChatFragment) {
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

    // Only a gift file already on disk is played. A missing file is skipped, not fetched.
    if (file.exists()) {
        val binding = target.getBinding() as ChatBinding
        binding.effectPlayer.playEffect(
            EffectRequest(file.absolutePath)
        )
    }
}

/**
 * Plays a gift sent in the chat when its effect file is already on disk. Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class GiftCacheCoroutine(
    private val model: GiftItemInfo,
    private val target: ChatFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        playCachedGift(model, target)
    }
}
