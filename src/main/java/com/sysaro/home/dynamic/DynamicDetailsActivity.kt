package com.sysaro.home.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.UiActionHandler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionDispatcher
import app.binding.DynamicBinding
import app.dynamic.CommentViewModel
import app.dynamic.EdgeToEdgeHelper
import app.dynamic.details.CommentTextWatcher
import app.dynamic.details.DynamicDetailsHandler
import app.dynamic.details.DynamicItemListener
import app.dynamic.details.DynamicRefreshListener
import app.dynamic.details.commentTranslate
import app.dynamic.details.momentTranslate
import app.dynamic.details.replyTranslate
import app.dynamic.result.AddCommentResult
import app.dynamic.result.CommentsResult
import app.dynamic.result.DeleteActionResult
import app.dynamic.result.DeleteCommentResult
import app.dynamic.result.DetailsResult
import app.dynamic.result.FollowResult
import app.dynamic.result.LikeResult
import app.dynamic.result.NotInterestedResult
import app.dynamic.result.ReplyCommentResult
import app.flow.ToastUtils
import app.ui.dialog.BlockDialog
import app.ui.dialog.DialogDismissListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.LoadMoreEvent
import com.app.global.LoadingEvent
import com.app.global.LoadingState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.app.global.RefreshEvent
import com.app.global.StateLayout
import com.app.global.StateType
import com.cb.components.BaseModelActivity
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.CommentItem
import com.cb.httpworker.response.dynamic.MomentBean
import com.cb.httpworker.response.dynamic.ReplyItem
import com.sysaro.home.adapter.MomentCommentAdapter
import com.sysaro.home.adapter.ReplyAdapter
import com.sysaro.home.dynamic.view.DynamicStatusView
import com.sysaro.home.dynamic.view.DynamicUserInfoView
import com.sysaro.main.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import layouts.AvatarBinding
import live.room.ui.InsetsListener
import live.room.ui.ViewHelper

/**
 * One moment with its comments (route /moments/details, extra "moments_id"): the author bar with
 * back and menu, the moment and its comments in a refreshable, paged list, and an input bar that
 * posts a comment, or a reply to the comment it was opened for. The view model's layout states and
 * results drive the list.
 */
@Route(path = "/moments/details")
class DynamicDetailsActivity : BaseModelActivity<DynamicBinding, CommentViewModel>() {
    /** Hands the list's clicks (translate, like, reply, menus) back to this screen. */
    @JvmField
    val dynamicListener = DynamicItemListener(this)

    @JvmField
    var adapter: MomentCommentAdapter? = null

    /** The comment the keyboard was opened for; the list scrolls to it once the keyboard shows. -1 for none. */
    var clickPosition = -1

    private var momentId = ""

    override fun initViewBinding(inflater: LayoutInflater): DynamicBinding {
        val root = inflater.inflate(R.layout.activity_dynamic_details, null, false) as ConstraintLayout
        val send = root.need<ImageView>(R.id.dynamic_details_send)
        return DynamicBinding(
            root,
            root.need<LinearLayout>(R.id.dynamic_details_bar),
            root.need<DynamicStatusView>(R.id.dynamic_details_status),
            root.need<DynamicUserInfoView>(R.id.dynamic_details_user),
            AvatarBinding(root.need<LinearLayout>(R.id.dynamic_details_input_bar), root.need<EditText>(R.id.dynamic_details_input), send, send, 2),
            root.need<ImageView>(R.id.dynamic_details_back),
            root.need<ImageView>(R.id.dynamic_details_more),
            root.need<RecyclerView>(R.id.dynamic_details_list),
            root.need<SmartRefreshLayout>(R.id.dynamic_details_refresh),
            root.need<StateLayout>(R.id.dynamic_details_state),
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        momentId = intent.getStringExtra("moments_id") ?: ""
        val binding = viewBinding
        val listAdapter = MomentCommentAdapter(this)
        listAdapter.listener = dynamicListener
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter

        ViewHelper.setThrottledClickListener(binding.coverView, DynamicDetailsHandler(this, 1))
        ViewHelper.setThrottledClickListener(binding.avatarView, DynamicDetailsHandler(this, 2))
        val input = binding.headerBinding.commentInput as EditText
        input.addTextChangedListener(CommentTextWatcher(this, 0))
        // SEND opens disabled (grey), as the field opens empty; the watcher enables it with text.
        (binding.headerBinding.sendButton as ImageView).isEnabled = false
        ViewHelper.setThrottledClickListener(binding.headerBinding.sendButton as ImageView, UiActionHandler(17, this, momentId))
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, InsetsListener(EdgeToEdgeHelper(this, binding)))

        val refreshListener = DynamicRefreshListener(this, momentId)
        binding.stateLayout.setOnClickRefresh(refreshListener)
        binding.refreshLayout.setOnRefreshListener { viewModel.dispatchEvent(RefreshEvent(momentId)) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.dispatchEvent(LoadMoreEvent(momentId)) }

        val stateHandler = DynamicDetailsHandler(this, 0)
        viewModel.observeState { stateHandler.invoke(it) }
        viewModel.dispatchEvent(LoadingEvent(momentId))
    }

    fun handleState(state: LayoutState) {
        val binding = viewBinding
        when (state) {
            is NormalLayoutState -> binding.stateLayout.showState(StateType.NONE)
            is LoadingState -> binding.stateLayout.showState(StateType.LOADING)
            is EmptyState -> {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showState(StateType.EMPTY)
            }
            is NetErrorLayoutState -> {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showState(StateType.NET_ERR)
            }
            is OtherLayoutState -> handleResult(state.state)
        }
    }

    private fun handleResult(result: Any?) {
        val binding = viewBinding
        val listAdapter = adapter ?: return
        when (result) {
            is DetailsResult -> {
                val moment = result.dynamic
                if (moment != null) {
                    listAdapter.moment = moment
                    binding.userInfoView.bindUserInfo(moment)
                    listAdapter.notifyDataSetChanged()
                } else {
                    showError(result.response)
                }
            }
            is CommentsResult -> {
                val list = result.list ?: emptyList<Any>()
                if (result.page == 1) {
                    // The adapter shows the moment as its first row (type 0), then the comments.
                    listAdapter.setItems(listOfNotNull(listAdapter.moment) + list)
                    binding.refreshLayout.finishRefresh()
                } else {
                    listAdapter.appendItems(list)
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.setEnableLoadMore(!result.hasBottom)
            }
            // A new comment, reply or deletion reloads the comments from the first page; deleting
            // the moment itself (DeleteComment naming no comment or reply) leaves its page.
            is AddCommentResult -> if (result.response.isSuccess()) reload() else showError(result.response)
            is ReplyCommentResult -> if (result.addCommentResult.isSuccess()) { toggleKeyboard(null, true); reload() } else showError(result.addCommentResult)
            is DeleteCommentResult -> if (result.isSuccess) {
                if (result.commentItem == null && result.replyItem == null) finish() else reload()
            }
            is LikeResult -> if (result.response.isSuccess()) listAdapter.notifyDataSetChanged() else showError(result.response)
            is FollowResult -> if (result.result.isSuccess()) reload() else showError(result.result)
            // The moment is gone (deleted, or hidden as not interesting): leave its page.
            is DeleteActionResult -> if (result.success) finish() else ToastUtils.showToastCharSequence(this, result.msg)
            is NotInterestedResult -> if (result.isSuccess) finish()
        }
    }

    private fun reload() {
        viewModel.dispatchEvent(RefreshEvent(momentId))
    }

    private fun showError(response: ApiResponse<*>?) {
        val key = response?.errMsgKey ?: return
        ToastUtils.showToastCharSequence(this, ViewHelper.resolveI18nString(key, key))
    }

    /**
     * With hide false, opens the keyboard on the input: for a reply to the comment when one is
     * given (the input keeps it as its tag, which the send button reads), else for a new comment.
     * With hide true, closes the keyboard and forgets the comment.
     */
    fun toggleKeyboard(comment: CommentItem?, hide: Boolean) {
        val input = viewBinding.headerBinding.commentInput as EditText
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hide) {
            input.tag = null
            input.hint = getString(R.string.ui_comment_hint)
            input.clearFocus()
            manager.hideSoftInputFromWindow(input.windowToken, 0)
            return
        }
        input.tag = comment
        input.hint = if (comment != null) getString(R.string.ui_reply_hint, comment.name ?: "") else getString(R.string.ui_comment_hint)
        input.requestFocus()
        manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    fun translate(comment: CommentItem) {
        lifecycleScope.launch { comment.commentTranslate(this@DynamicDetailsActivity) }
    }

    fun translate(moment: MomentBean) {
        lifecycleScope.launch { moment.momentTranslate(this@DynamicDetailsActivity) }
    }

    fun translate(reply: ReplyItem, replyAdapter: ReplyAdapter) {
        lifecycleScope.launch { reply.replyTranslate(replyAdapter) }
    }

    /** Asks before blocking the moment's author; confirming blocks them (BlockDynamicCoroutine). */
    fun showBlockDialog(activity: DynamicDetailsActivity, userId: String, userName: String) {
        val bundle = Bundle()
        bundle.putString("title", String.format(ViewHelper.resolveI18nString("block_confirm_popup_title", "block_confirm_popup_title"), userName))
        bundle.putString("content", ViewHelper.resolveI18nString("block_confirm_popup_text", "block_confirm_popup_text"))
        bundle.putString("negative", activity.getString(R.string.ui_dialog_cancel))
        bundle.putString("positive", ViewHelper.resolveI18nString("block_btn", "block_btn"))
        val dialog = BlockDialog()
        dialog.show(activity, bundle)
        dialog.onPositive = ActionDispatcher(activity, dialog, userId, 7)
        dialog.onNegative = DialogDismissListener(dialog, 1)
    }
}

/** The child with the given id; a missing one throws, naming the id. */
private fun <T : View> View.need(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
