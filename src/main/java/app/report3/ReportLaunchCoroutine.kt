package app.report3

import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import com.sysaro.home.dialog.ReportDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Saves the screenshot on the background dispatcher, then opens the report dialog with the saved file.
suspend fun ReportLaunchCoroutine(
    owner: FragmentActivity,
    screenshot: Bitmap,
    id: Long,
    type: Int,
    bizId: String?
) {
    // The bitmap is written off the caller's dispatcher. The dialog starts only after the file
    // exists.
    val file = withContext(Dispatchers.IO, SaveReportImage(owner, screenshot, null) as suspend CoroutineScope.() -> File)
    val intent = Intent(owner, ReportDialog::class.java)
    intent.putExtra("report_id", id)
    intent.putExtra("report_type", type)
    intent.putExtra("biz_id", bizId)
    // Only the path string is passed, because a File cannot go into an Intent extra.
    intent.putExtra("file", file.absolutePath)
    owner.startActivity(intent)
}

/**
 * Launches ReportLaunchCoroutine from Java as a coroutine block; the continuation argument is the
 * launch placeholder and stays unused.
 */
class ReportLaunchCoroutine(
    private val owner: FragmentActivity,
    private val screenshot: Bitmap,
    private val id: Long,
    private val type: Int,
    private val bizId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReportLaunchCoroutine(owner, screenshot, id, type, bizId)
    }
}
