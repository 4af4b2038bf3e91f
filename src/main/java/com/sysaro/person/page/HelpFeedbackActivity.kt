/*
 * Runs a help and feedback screen where the user types a problem and picks photos, then submits
 * both. Picked media arrive in onActivityResult and are inserted ahead of the "-999" add-photo
 * placeholder in the NameAdapter. After each insert, updateRvPhotoStatus refreshes the counter and
 * shows the placeholder only below nine photos. The submit button passes the trimmed text and the
 * non-placeholder paths to PostFeedbackCoroutine on the lifecycle scope while loadingDialog is
 * shown. Touching outside the input field hides the keyboard.
 */
package com.sysaro.person.page

import app.person.ui.HelpFeedbackHolder
import app.person.ui.MenuRouteAction
import app.person.ui.PostFeedbackCoroutine

import com.luck.picture.lib.entity.LocalMedia

import live.room.ui.ChatUiHelper.Companion.setThrottledClickListener

import app.picker.CollectionUtils

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.app.global.BaseTitleBarActivity
import com.app.global.NoDimDialogFragment
import com.cb.httpworker.response.upload.UploadResult

import app.chat3.TextChangeListener

import app.ui.adapter.NameAdapter

import app.dynamic.details.DynamicActionRunnable2

import app.ui.binding2.RelativeSearchBinding

import app.upload.UploadService
import app.upload.RoomService
import app.upload.roomMapSyncCall
import app.person.ui.request

import util.DimensionUtils
import kotlinx.coroutines.launch

import java.io.File

import androidx.lifecycle.lifecycleScope
class HelpFeedbackActivity :
    BaseTitleBarActivity<RelativeSearchBinding>() {
    val loadingDialog: NoDimDialogFragment by lazy {
        NoDimDialogFragment()
    }
    val _personRepository: RoomService by lazy {
        RoomService()
    }
    /**
     * Null or empty paths count as success with no URLs, so a submit without photos can go ahead.
     * Otherwise it returns (ok, message, urls): Success takes the URLs from fileUrl, and Failure
     * returns result.error with null URLs.
     */
    suspend fun uploadPhotos(paths: List<String>?): Triple<Boolean, String?, Array<String>?> {
        if (paths.isNullOrEmpty()) {
            return Triple(true, "success", null)
        }
        
        // 轉換路徑到 File 對象
        val files: Array<File> = paths.map { path ->
            File(path)
        }.toTypedArray()
        
        val uploadFlow = UploadService.uploadFiles(files, scope = this.lifecycleScope)
        return when (val result = uploadFlow) {
            is UploadResult.Success -> Triple(true, "success", result.fileUrl.toTypedArray())
            is UploadResult.Failure -> Triple(false, result.error, null)
        }
    }
    /**
     * Created in initContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var problemPhotoAdapter : NameAdapter

    private fun handleChoosePhoto(mediaIds: List<LocalMedia>) {
        val pathList =
            mediaIds.map { it.path }

        // "-999" marks the add-photo placeholder item
        val index = problemPhotoAdapter.displayItems.indexOfFirst { it == "-999" }
        // With items [a, b, -999] the index is 2 and new paths go between b and the placeholder. A
        // placeholder at 0 or a missing one (index -1) both insert at 0.
        if (index - 1 >= 0) {
            problemPhotoAdapter.insertItems(index, pathList)
        } else {
            problemPhotoAdapter.insertItems(0, pathList)
        }
        updateRvPhotoStatus()
    }

    /**
     * A null problem becomes an empty string and a null photo list an empty list before the
     * coroutine gets them.
     */
    fun startSubmit(mProblm: String?, photo: List<String>?) {
        // upload the photos first, then submit them with the problem text
        loadingDialog.showDialog(this, null)

        // PostFeedbackCoroutine uploads, posts, shows the result and dismisses the dialog; the page
        // closes only on success.
        this.lifecycleScope.launch(block = PostFeedbackCoroutine(this, photo.orEmpty(), mProblm ?: ""))
    }

    /**
     * Counts only real photos. With 9 photos the counter shows 9 and the placeholder is removed;
     * with 8 the placeholder is kept or added back.
     */
    fun updateRvPhotoStatus() {
        // update rv image status here
        val hasMaxPhotoCount = problemPhotoAdapter.countNamesWithoutPlaceholder()
        contentBinding.emptyText.text = getString(R.string.photo_select_count, "$hasMaxPhotoCount")
        if (hasMaxPhotoCount >= 9) {
            // remove placeholder addition button when image count reach maximum.
            val index = problemPhotoAdapter.displayItems
                .indexOfFirst { it == "-999" }
            if (index != -1) {
                problemPhotoAdapter.removeItem(index)
            }
        } else {
            // here also make sure the adapter has addition button.
            problemPhotoAdapter.ensurePlaceholderName()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 点击输入框以外时自动收起键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN outside searchInput hides the keyboard, and the event always
            // continues to super, so normal dispatch is unchanged.
            if (!DimensionUtils.isTouchInView(
                    contentBinding.searchInput,
                    ev
                )
            ) {
                // Exceptions from the input service are printed and swallowed so the touch is
                // still dispatched; a null currentFocus gives a null window token.
                try {
                    val im =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val currentFocusView = currentFocus
                    im.hideSoftInputFromWindow(currentFocusView?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Must run before any other use of problemPhotoAdapter, because it creates the adapter. The
     * placeholder is added right away so an empty list still offers the add button.
     */
    override fun initContentView() {
        titleBarBinding.titleText.text = getString(R.string.help_feedback)
        contentBinding.searchInput.addTextChangedListener(
            TextChangeListener(
                this,
                7
            )
        )

        contentBinding.emptyText.text = getString(R.string.photo_select_count, "0")
        contentBinding.resultList.apply {
            problemPhotoAdapter = NameAdapter(context)
            adapter = problemPhotoAdapter
            problemPhotoAdapter.presenter = HelpFeedbackHolder(this@HelpFeedbackActivity)
            problemPhotoAdapter.ensurePlaceholderName()
        }

        contentBinding.submitButton.setThrottledClickListener {
            // Trimming leaves blank input as an empty string; null reaches startSubmit only if the
            // text itself is null.
            val mProblem = contentBinding.searchInput.text?.toString()?.trim()
            val photo = problemPhotoAdapter.getPathsWithoutPlaceholder()
            startSubmit(mProblem, photo)
        }
    }

    override fun bindContentView(inflater: LayoutInflater): RelativeSearchBinding {
        return RelativeSearchBinding.inflate(inflater)
    }

    fun openAlbumForPhoto(requestCode:Int){
        // The activity, requestCode and 1 are passed into DynamicActionRunnable2, which
        // requestMediaPermission receives as its second callback.
        requestMediaPermission(MenuRouteAction.IGNORE_TEXT_THIRD as (String) -> Unit,
            DynamicActionRunnable2(this, requestCode, 1) as () -> Unit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first; a null or empty result from obtainResult leaves the adapter and
        // counter unchanged.
        CollectionUtils.obtainResult(requestCode, resultCode, data)?.let {
            if (it.isEmpty()) return

            handleChoosePhoto(it)
        }
    }
}
