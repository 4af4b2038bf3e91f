/*
 * A report form where the user checks a reason chip, types text and attaches up to 6 images.
 * initContentView reads the intent extras, fills the reason list from UserRepository inside a
 * coroutine, and enables submit only while a reason is checked. fileList keeps the picked images
 * in order and ends with an "add image" entry while fewer than 6 are picked. addImage and removeAt
 * maintain that list and push it to reportImageAdapter. Submitting sends the reason, the text and
 * the image paths, and closes the screen on success.
 */
package com.sysaro.home.dialog

import adapters.ImageItemAdapter
import adapters.ReportItemAdapter
import app.binding.PostEditBinding
import app.dialog.ReportDialogFactory
import app.picker.CollectionUtils
import app.report.ReportFileModel
import live.room.ui.ViewHelper
import repository.UserRepository

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.app.global.BaseTitleBarActivity
import com.cb.httpworker.response.user.ReportItemData

import kotlinx.coroutines.launch

class ReportDialog : BaseTitleBarActivity<PostEditBinding>() {
	val reportAdapter by lazy { ReportItemAdapter(this, this) }
	
	private val reportImageAdapter by lazy { ImageItemAdapter(this, this) }
	val userRepository by lazy { UserRepository() }
	
	/**
	 * -1 means no target was passed, and submitReport then sends nothing.
	 */
	var reportId: Long = -1
	var reportType: Int = -1
	var bizId: String? = null
	private val fileList: ArrayList<ReportFileModel> = arrayListOf()
	
	
	override fun bindContentView(inflater: LayoutInflater): PostEditBinding {
		return PostEditBinding.inflate(inflater, findViewById(android.R.id.content), false)
	}
	
	override fun initContentView() {
		contentBinding.contentInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
			
			override fun afterTextChanged(s: Editable?) {
				// Shows the character count, or 0 when the text is null.
				contentBinding.countText.text = (s?.length ?: 0).toString()
			}
		})
		
		// keep the content above the system bars and the soft keyboard
		ViewCompat.setOnApplyWindowInsetsListener(contentBinding.root) { view, insets ->
			val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
			view.updatePadding(bottom = bars.bottom)
			insets
		}

		titleBarBinding.title.text = ViewHelper.resolveI18nString("report", "report")
		
		val file: String = intent.getStringExtra("file") ?: ""
		if (file.isNotEmpty()) {
			// The intent's file is stored with false as its second argument, while picker results
			// pass true.
			addImage(file, isAddFile = false)
		}
		contentBinding.imageList.setAdapter(reportImageAdapter)
		
		reportId = intent.getLongExtra("report_id", -1)
		reportType = intent.getIntExtra("report_type", -1)
		bizId = intent.getStringExtra("biz_id")
		
		// Called here before the reasons load and again at 169 after setData, so the button
		// follows the loaded list.
		notifyCheck()
		
		contentBinding.tagList.apply {
			layoutManager = ChipsLayoutManager.newBuilder(this@ReportDialog)
				.setMaxViewsInRow(3)
				.build()
			setAdapter(reportAdapter)
		}
		
		contentBinding.submitButton.setOnClickListener {
			// Only the first checked reason is submitted, even if several are checked.
			val type = (reportAdapter.data as List<ReportItemData>).firstOrNull { it.isChecked }
			if (type != null) {
				submitReport(type, fileList)
			}
		}

		// lifecycleScope cancels this load if the activity is destroyed.
		lifecycleScope.launch {
			reportAdapter.setData(userRepository.getReportItems())
			notifyCheck()
		}
	}
	
	fun notifyCheck() {
		contentBinding.submitButton.isEnabled = (reportAdapter.data as List<ReportItemData>).any { it.isChecked }
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A null result adds nothing. Images past the sixth are dropped silently by addImage.
		CollectionUtils.obtainResult(requestCode, resultCode, data)?.let { list ->
			list.forEach {
				addImage(it.path, isAddFile = true)
			}
		}
	}
	
	/**
	 * index refers to a position in fileList, which includes the "add image" entry. For example,
	 * removing one of 6 images leaves 5, so the entry is appended again.
	 */
	fun removeAt(index: Int) {
		fileList.removeAt(index)
		// put the "add image" slot back when there is room and it is missing
		if (fileList.size != 6 && fileList.firstOrNull { it.isAddButton } == null) {
			fileList.add(
				ReportFileModel("", false, true)
			)
			reportImageAdapter.setData(fileList)
		}
	}
	
	private fun addImage(imgPath: String?, isAddFile: Boolean = true) {
		// The "add image" entry is removed first so it can be re-added at the end. For example, 2
		// images plus the entry become 3 images plus the entry.
		val data = fileList.filter { !it.isAddButton }.toMutableList()
		if (data.size >= 6) {
			return
		}
		data.add(
			ReportFileModel(imgPath, isAddFile, false)
		)
		fileList.clear()
		fileList.addAll(data)
		// the trailing default entry is the "add image" slot, shown while fewer than 6 images are picked
		if (data.size != 6) {
			fileList.add(
				ReportFileModel("", false, true)
			)
		}
		reportImageAdapter.setData(fileList)
	}
	
	private fun submitReport(data: ReportItemData, list: ArrayList<ReportFileModel>) {
		if (reportId == -1L) {
			return
		}
		lifecycleScope.launch {
			// Leaves out the "add image" entry and any null paths.
			val images = list.filter { !it.isAddButton }.mapNotNull { it.path }
			val content = contentBinding.contentInput.text?.toString().orEmpty()
			val result = userRepository.report(reportId, reportType, bizId, data, content, images)
			// On a false result the screen stays open with no message.
			if (result) {
				finish()
			}
		}
	}
	
	fun requestImage() {
		requestMediaPermission({ }) {
			// The picker runs in the second lambda, and its result comes back through
			// onActivityResult.
			ReportDialogFactory(this, 2).invoke()
		}
	}

	companion object {
		/** The submit button's click: only the first checked item is reported. */
		@JvmStatic
		fun onSubmitClick(dialog: ReportDialog, view: android.view.View) {
			val type = (dialog.reportAdapter.data as List<ReportItemData>).firstOrNull { it.isChecked }
			// Uses the given dialog's fileList, and submitReport's reportId check still applies.
			if (type != null) dialog.submitReport(type, dialog.fileList)
		}
	}
}
