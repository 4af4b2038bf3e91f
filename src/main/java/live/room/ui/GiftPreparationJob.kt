/*
 * Plays one queued gift effect from a file under the app's files/gift directory, then asks the
 * queue for the next gift. If the local file is missing, it shows a preparing toast and returns
 * without playing or advancing the queue. The remote URL only picks the effect type; the local
 * path is what gets played.
 */
package live.room.ui

import live.room.ui.ViewHelper.resolveI18nString

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.io.File
import app.beauty.sdk.EffectRequest
import app.beauty.sdk.EffectType
import com.app.global.AppGlobal
import app.gift.GiftItemWrapper
import app.flow.ToastUtils
import text.StringUtils

/**
 * 本地礼物文件存在时播放特效并继续下一个，否则提示礼物准备中。
 */
class GiftPreparationJob(
    private val queue: EffectQueueController,
    private val item: GiftPlayItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val wrapper = item.giftItem.giftItemInfo as GiftItemWrapper
        val context = AppGlobal.getApplication()
        val giftDir = StringUtils.join(context.getFilesDir().absolutePath, "/gift/")
        val giftDirFile = File(giftDir)
        // Creates the gift directory on first use so that the file path below has a parent.
        if (!giftDirFile.exists()) {
            giftDirFile.mkdirs()
        }
        val filePath = com.google.android.gms.internal.measurement.Q_2.g(giftDirFile.absolutePath, "/", wrapper.fileName)
        val file = File(filePath)
        if (!file.exists()) {
            ToastUtils.showToastCharSequence(queue.fragment.requireContext(), resolveI18nString("gift_preparing", "gift_preparing"))
            return
        }
        // playing is true only around the playEffect call and is cleared before playNextGift runs.
        queue.playing = true
        val url = (item.giftItem.giftItemInfo as GiftItemWrapper).giftItem.fileUrl
        // The check ignores case: a URL ending in .MP4 selects VAP, while a null URL or any other
        // ending selects PAG.
        val type = if (url != null && url.lowercase().endsWith(".mp4")) {
            EffectType.VAP
        } else {
            EffectType.PAG
        }
        val request = EffectRequest(filePath, type)
        queue.effectView.playEffect(request)
        queue.playing = false
        queue.playNextGift()
    }
}
