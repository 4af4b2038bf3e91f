package app.report3

import android.view.View
import app.binding.HomeHeaderBinding
import app.upload.loadSnapshotCall
import com.cb.httpworker.response.ApiResponse

// Shows the header badge only when the server answers true; a missing answer counts as false.
suspend fun ApiVisibilityCoroutine(owner: DynamicFragment) {
    val registry = owner.messageHelper
    val response = registry.executeRequest { loadSnapshotCall(registry) as ApiResponse<*> }
    // A null payload counts as false. Any non-Boolean payload would fail this cast.
    val value = (response as ApiResponse<*>).data as Boolean? ?: false
    val header = owner.binding as HomeHeaderBinding
    // INVISIBLE rather than GONE keeps the badge's space, so the header layout does not shift.
    header.badgeView.visibility = if (value) View.VISIBLE else View.INVISIBLE
}
