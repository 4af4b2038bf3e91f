/*
 * Screen for composing a moment from the text in the search input plus photos shown in a grid. The
 * grid keeps a "-999" entry as its add button. Picked photos arrive through onActivityResult and
 * are inserted before that entry. updateRvPhotoStatus then drops the entry at nine images or
 * restores it below that. The title bar's right icon is enabled only while text is present; it
 * sends the text and the real photo paths to startSubmit, which hands them to postDynamic, while
 * uploadPhotos turns local paths into uploaded URLs. Leaving through the left icon or the back key
 * goes through leaveCheckAndShow.
 */
package com.sysaro.home.dynamic

import app.binding.SearchBinding
import app.dialog.ConfirmDialogFragment
import app.dialog.CountdownFragment
import app.dynamic.details.DynamicActionRunnable2
import app.dynamic.details.DynamicPostHolder
import app.dynamic.details.PhotoItemTouchCallback
import app.file.prepareUploadFile
import app.picker.CollectionUtils
import app.scene.ImageSource
import app.storage.AppStorage
import app.dynamic.details.postDynamic
import app.upload.EngineHolder
import app.upload.UploadService
import live.room.ui.ViewHelper
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.global.BaseTitleBarActivity
import com.app.global.NoDimDialogFragment
import com.cb.httpworker.response.upload.UploadResult
import com.luck.picture.lib.entity.LocalMedia
import com.sysaro.home.R
import com.sysaro.home.adapter.PhotoGridAdapter
import java.io.File
import kotlinx.coroutines.launch

@Route(path = "/moments/create")
class DynamicPostActivity : BaseTitleBarActivity<SearchBinding>() {

    /**
     * Countdown tip dialog, shown on open unless the stored moments_friendly_reminder flag is
     * true.
     */
    private val tipsDialog: CountdownFragment by lazy { CountdownFragment() }

    /**
     * Confirmation dialog used by leaveCheckAndShow when the page holds text or images.
     */
    private val leaveDialog: ConfirmDialogFragment by lazy { ConfirmDialogFragment() }

    val loadingDialog: NoDimDialogFragment by lazy { NoDimDialogFragment() }

    lateinit var photoAdapter: PhotoGridAdapter

    val _dynamicRepository: EngineHolder by lazy { EngineHolder() }

    /**
     * Attached to the photo grid in initContentView so its items can be moved through
     * PhotoItemTouchCallback.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(PhotoItemTouchCallback(this, 0))

    // <editor-fold defaultstate="collapsed" desc="初始化">
    override fun bindContentView(inflater: LayoutInflater): SearchBinding {
        return SearchBinding.inflate(inflater)
    }

    override fun hasBelowInTitle(): Boolean {
        return false
    }

    override fun initContentView() {
        titleBarBinding.titleText.text = this.getString(R.string.dynamic_tab_create_title)
        titleBarBinding.rightIcon.visibility = View.VISIBLE
        // The optional "preload" extra prefills the text; an empty string is ignored.
        intent.getStringExtra("preload")?.takeIf { it.isNotEmpty() }?.let {
            contentBinding.searchInput.setText(it)
        }
        titleBarBinding.rightIcon.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.svg_common_reservation)
            // Starts enabled only when preloaded text is present. The text watcher below keeps it in step.
            isEnabled = !contentBinding.searchInput.text.isNullOrEmpty()
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The "-999" add entry is filtered out so only real photo paths reach startSubmit.
        ViewHelper.setThrottledClickListener(titleBarBinding.rightIcon) { startSubmit(contentBinding.searchInput.text.toString(), (photoAdapter.displayItems as List<String>).filter { it != "-999" }) }
        getTitleBarHeight {  }
        contentBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                titleBarBinding.rightIcon.isEnabled = !s.isNullOrEmpty()
            }
        })
        contentBinding.resultList.apply {
            // photoAdapter is only created here, so nothing may use it before initContentView
            // runs; ensureAddButton then puts the add entry into the empty grid.
            photoAdapter = PhotoGridAdapter(context)
            adapter = photoAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }
        photoAdapter.binding = DynamicPostHolder(this)
        photoAdapter.ensureAddButton()
        ViewHelper.setThrottledClickListener(titleBarBinding.leftIcon) { leaveCheckAndShow() }
        checkFriendlyReminder()
    }
    // </editor-fold">

    // <editor-fold defaultstate="collapsed" desc="弹窗">
    private fun checkFriendlyReminder(){
        // Returns early when the stored flag is true; otherwise the countdown tip is shown.
        if (AppStorage.getInstance().settings.store.getBoolean("moments_friendly_reminder"))return
        tipsDialog.show(this, null)
    }

    fun leaveCheckAndShow() {
        val hasContent = contentBinding.searchInput.text.toString().isNotEmpty()
        // Closes at once only when the text is empty and the grid holds no images; otherwise the
        // user must confirm.
        if (!hasContent && photoAdapter.countImages() <= 0) {
            finish()
        } else {
            // Negative closes the page, while the empty positive action keeps the user on it.
            leaveDialog.negativeAction = {
                finish()
            }
            leaveDialog.positiveAction = {
            }
            leaveDialog.show(this, null)
        }
    }
    // </editor-fold">

    fun startSubmit(text: String, urls: List<String>) {
        loadingDialog.show(this, null)
        // postDynamic uploads the photos, publishes only if they went up, shows the outcome and
        // dismisses the loading dialog; the page closes once the moment is posted.
        lifecycleScope.launch { postDynamic(urls, text) }
    }

    fun updateRvPhotoStatus(){
        // For example, at 9 images the "-999" entry is removed so no more can be added; at 8 or
        // fewer ensureAddButton puts it back.
        if (photoAdapter.countImages() >= 9){
            // 已满时移除添加按钮
            val addIndex = photoAdapter.displayItems.indexOfFirst { it == "-999" }
            if (addIndex != -1) {
                photoAdapter.removeItem(addIndex)
            }
        } else {
            photoAdapter.ensureAddButton()
        }
    }

    // <editor-fold defaultstate="collapsed" desc="图片选取">
    fun openAlbumForPhoto(currentCount: Int){
        requestMediaPermission(
            {
            },
            {
                // Only this second callback acts: it starts DynamicActionRunnable2 with the
                // current count, and the chosen media come back through onActivityResult.
                DynamicActionRunnable2(this, currentCount, 0).invoke()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes through obtainResult; a null or empty list means there is nothing to
        // add.
        val photoResult = CollectionUtils.obtainResult(requestCode, resultCode, data)
        if (!photoResult.isNullOrEmpty()) {
            handleChoosePhoto(photoResult)
        }
    }
    private fun handleChoosePhoto(photoResult: List<LocalMedia>) {
        val urls = photoResult.map { it.path }
        // 插入到添加按钮之前
        val insertText = photoAdapter.displayItems.indexOfFirst { it == "-999" }

        // With the add entry at index 3, the new paths go in at 3, just before it; when it sits at
        // 0 or is missing (-1), they go to the front.
        if (insertText - 1 >= 0) {
            photoAdapter.insertItems(insertText, urls)
        } else {
            photoAdapter.insertItems(0, urls)
        }
        // Runs after each insert so the add entry is dropped once the grid reaches nine images.
        updateRvPhotoStatus()

    }
    // </editor-fold">

    // <editor-fold defaultstate="collapsed" desc="上传">
    suspend fun uploadPhotos(paths: List<String>?): Triple<Boolean, String?, Array<String>?> {
        // No photos counts as success with a null URL array, so a text-only post can go ahead.
        if (paths.isNullOrEmpty()) return Triple(true, "success", null)
        val files = paths.map {
            prepareUploadFile(File(it), ImageSource.DYNAMIC)
        }.toTypedArray()
        // All files go up in one call bound to lifecycleScope. Success yields the returned URLs;
        // failure yields false, the error text and no URLs.
        return when (val uploadResult = UploadService.uploadFiles(files, scope = lifecycleScope)) {
            is UploadResult.Success -> {
                Triple(true, "success", uploadResult.fileUrl.toTypedArray())
            }
            is UploadResult.Failure -> {
                Triple(false, uploadResult.error, null)
            }
        }
    }
    // </editor-fold">

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so leaving by back also passes through leaveCheckAndShow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leaveCheckAndShow()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
