/*
 * Screen for choosing agents to invite. It shows one of two tab lists (recent chats or followed
 * users) in a main adapter, and shows keyword matches from totalList in a second search adapter
 * over it. The selected user ids drive both the select-all row and the invite action. initView
 * wires the tabs, search box and buttons, selects tab 0, then starts LoadSearchListJob in the
 * lifecycle scope; invite starts InviteAgentsJob only when selectIds holds at least one id.
 * currentIndex is the shared state: select writes it, and setData and getCurrentList read it to
 * choose chatList or followList. A touch down outside the search box hides the soft keyboard.
 */
package com.sysaro.search.activity;

import app.person.ui.DispatchCallback;

import live.room.ui.ViewHelper;

import app.search.ConversationServiceProvider;
import app.search.EditorActionListener;
import app.search.InviteAdapterFactory;
import app.search.InviteAgentsJob;
import app.search.InviteClickListener;
import app.search.LoadSearchListJob;

import search.adapter.InviteAgentSearchBinder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import search.databinding.InviteActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.app.global.StateType;
import com.app.global.StateLayout;
import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.response.search.SearchResultModel;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.model.IMConversation;
import com.sysaro.search.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.camera.StringFormatter;
import app.chat3.TextChangeListener;
import adapters.ClickHandler;
import util.DimensionUtils;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 搜索-邀请主播
 */
@Route(path = "/search/search_page2")
public final class InviteAgentBySearchActivity extends BaseActivity<InviteActivityBinding> {

    /**
     * 当前选中的tab(0:最近聊天，1:已关注)
     */
    public int currentIndex;
    /**
     * 最近聊天和关注的列表
     */
    public final ArrayList<SearchResultModel> chatList = new ArrayList<>(), followList = new ArrayList<>(), totalList = new ArrayList<>();

    /**
     * 选中的代理用户id
     */
    private final ArrayList<String> selectIds = new ArrayList<>();
    /**
     * 会话服务
     */
    private final Lazy service = LazyKt.lazy(ConversationServiceProvider.INSTANCE);

    /**
     * 邀请代理适配器
     */
    private final Lazy adapter = LazyKt.lazy(new InviteAdapterFactory(this, 0));
    /**
     * 搜索的邀请代理适配器
     */
    private final Lazy searchAdapter = LazyKt.lazy(new InviteAdapterFactory(this, 1));

    /**
     * The adapter is built by InviteAdapterFactory with code 0 on the first call, and the same
     * instance is returned afterwards. setData fills it with the current tab's list, and initView
     * attaches it to recyclerView.
     */
    public final InviteAgentSearchBinder getAdapter() {
        return (InviteAgentSearchBinder) this.adapter.getValue();
    }

    /**
     * Built lazily by InviteAdapterFactory with code 1 and reused after that. It is attached to
     * searchRecyclerView, and only search() fills it with matched items.
     */
    public final InviteAgentSearchBinder getSearchAdapter() {
        return (InviteAgentSearchBinder) this.searchAdapter.getValue();
    }

    /**
     * Static bridge that forwards the editor callback unchanged to initView$lambda$4 and returns
     * that method's result.
     */
    public static boolean handleEditorAction(InviteAgentBySearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return initView$lambda$4(activity, view, actionId, event);
    }

    /**
     * 刷新选中显示
     */
    public final void refreshSelect() {
        // Only the usable members of the current tab count toward select-all, so ids of users
        // removed by filterUsable never decide the checked state.
        List<SearchResultModel> list = filterUsable(getCurrentList());
        // Capacity hint for the id list: the size of list, since it is a Collection, with 10 only
        // as the fallback for non-collections.
        Collection<String> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (final SearchResultModel item : list) {
            userIds.add(item.getUserId());
        }

        // The suffix stays empty when nothing is selected. Otherwise it is built by
        // StringFormatter.concat from "(", the selection count and ")", and appended to the label
        // below.
        String text = "";
        if (!this.selectIds.isEmpty()) {
            text = StringFormatter.concat("(", this.selectIds.size(), ")");
        }

        // There are three states. No selection shows the plain select-all label, unchecked. A
        // selection covering every usable id of the current tab checks the icon. Anything else
        // shows the selected-sum label. Example: usable ids {a,b} with selectIds {a} is partial,
        // and {a,b,c} is checked with a count of 3. If the tab has no usable users, containsAll on
        // an empty list is true, so any non-empty selection shows as checked.
        if (this.selectIds.isEmpty()) {
            ((InviteActivityBinding) this.getViewBinding()).selectAllIcon.setSelected(false);
            ((InviteActivityBinding) this.getViewBinding()).selectText.setText(ViewHelper.resolveI18nString("selecte_all", "selecte_all"));
        } else if (this.selectIds.containsAll(userIds)) {
            ((InviteActivityBinding) this.getViewBinding()).selectAllIcon.setSelected(true);
            ((InviteActivityBinding) this.getViewBinding()).selectText.setText(ViewHelper.resolveI18nString("selecte_all", "selecte_all") + text);
        } else {
            ((InviteActivityBinding) this.getViewBinding()).selectAllIcon.setSelected(false);
            ((InviteActivityBinding) this.getViewBinding()).selectText.setText(ViewHelper.resolveI18nString("selected_sum", "selected_sum") + text);
        }
    }

    /**
     * 搜索
     */
    public final void search() {
        // The text is used exactly as typed, with no trimming, so a single space counts as a
        // non-empty keyword.
        final String keyword = String.valueOf(((InviteActivityBinding) this.getViewBinding()).searchInput.getText());
        // Empty text hides the search overlay and puts the current tab's list back into the main
        // adapter.
        if (keyword.length() == 0) {
            ViewHelper.hide(((InviteActivityBinding) this.getViewBinding()).searchStateLayout);
            this.setData();
        } else {
            // Each entry of totalList is tested once: first an exact userId match, otherwise a
            // case-sensitive substring match on a non-null userName. The if/else means no item is
            // added twice. Example: keyword "ab" matches userName "Cabin" but not "CAB", and a
            // user with a null name can only match by id.
            ArrayList<SearchResultModel> matched = new ArrayList<>();
            for (SearchResultModel it : this.totalList) {
                if (!Intrinsics.areEqual(it.getUserId(), keyword)) {
                    String userName = it.getUserName();
                    if (userName != null && StringsKt.contains(userName, keyword, false)) {
                        matched.add(it);
                    }
                } else {
                    matched.add(it);
                }
            }

            // The search adapter always gets the new list, even when it is empty, so old results
            // are replaced before the state layout switches to EMPTY or NONE and is made visible.
            getSearchAdapter().setData(matched);
            if (matched.isEmpty()) {
                ((InviteActivityBinding) this.getViewBinding()).searchStateLayout.showState(StateType.EMPTY);
            } else {
                ((InviteActivityBinding) this.getViewBinding()).searchStateLayout.showState(StateType.NONE);
            }
            ((InviteActivityBinding) this.getViewBinding()).searchStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换tab
     *
     * @param index 索引
     */
    public final void select(int index) {
        // Tab order must match the indexes given to ClickHandler in initView: position 0 is
        // chatTab and 1 is followTab.
        CBTextView[] tabs = new CBTextView[]{((InviteActivityBinding) this.getViewBinding()).chatTab, ((InviteActivityBinding) this.getViewBinding()).followTab};
        int position = 0;
        for (CBTextView tab : tabs) {
            // Exactly one tab is styled as selected when index is 0 or 1. Any other index leaves
            // both tabs unselected, and setData then leaves the adapter unchanged.
            this.select(tab, position == index);
            position++;
        }
        // currentIndex is written before setData because setData reads it to pick chatList or
        // followList. The select-all row is not redrawn here.
        this.currentIndex = index;
        this.setData();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Only the ACTION_DOWN of a gesture that starts outside the search input closes the
        // keyboard; all other events pass straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !DimensionUtils.isTouchInView(((InviteActivityBinding) this.getViewBinding()).searchInput, event)) {

            View v = ((InviteActivityBinding) this.getViewBinding()).searchInput;
            // The window token comes from the search input, or from the focused view if the input
            // is null; a null token is still passed on. Any exception, such as a missing input
            // manager, is printed and dropped so touch handling goes on.
            try {
                InputMethodManager imm = ((InputMethodManager) this.getSystemService("input_method"));

                IBinder token;
                if (v != null) {
                    token = v.getWindowToken();
                } else {
                    View focused = this.getCurrentFocus();
                    token = focused != null ? focused.getWindowToken() : null;
                }
                imm.hideSoftInputFromWindow(token, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event always reaches the superclass, so hiding the keyboard never consumes the
        // touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewHelper.setThrottledClickListener(((InviteActivityBinding) this.getViewBinding()).backIcon, new InviteClickListener(this, 4));
        ConstraintLayout container = ((InviteActivityBinding) this.getViewBinding()).container;
        // Window insets for the root container are handled by DispatchCallback with code 5.
        DispatchCallback callback = new DispatchCallback(this, 5);
        ViewCompat.setOnApplyWindowInsetsListener(container, callback);
        // The empty view may be absent. When it is present, its button gets the localized
        // "search2" text and its image is hidden; each child is null-checked on its own.
        View v = ((InviteActivityBinding) this.getViewBinding()).stateLayout.getEmptyView();
        if (v != null) {
            TextView tv = v.findViewById(R.id.empty_post_button);
            if (tv != null) {
                ViewHelper.setLocalizedText(tv, "search2");
            }
            View vIcon = v.findViewById(R.id.iv_image);
            if (vIcon != null) {
                ViewHelper.hide(vIcon);
            }
        }

        CBTextView[] tabs = new CBTextView[]{((InviteActivityBinding) this.getViewBinding()).chatTab, ((InviteActivityBinding) this.getViewBinding()).followTab};
        int index = 0;
        while (index < tabs.length) {
            // Each tab's ClickHandler receives its array index, which is the same index
            // select(int) expects.
            ViewHelper.setThrottledClickListener(tabs[index], new ClickHandler(index, 6, this));
            ++index;
        }
        // Tab 0 is selected before loading starts, so currentIndex is 0 and the main adapter
        // already holds chatList before it is attached to recyclerView below.
        this.select(0);
        // The launch returns at once, so the lists may still be empty when the adapters are
        // attached and the select-all row is first drawn.
        this.loadData();
        ((InviteActivityBinding) this.getViewBinding()).recyclerView.setAdapter(getAdapter());
        ((InviteActivityBinding) this.getViewBinding()).searchRecyclerView.setAdapter(getSearchAdapter());
        ((InviteActivityBinding) this.getViewBinding()).searchInput.addTextChangedListener(new TextChangeListener(this, 10));
        ((InviteActivityBinding) this.getViewBinding()).searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        // Each control gets its own InviteClickListener code: 4 for back above, then 2 for action
        // text, 3 for the select-all icon, 1 for the clear icon and 0 for the positive button.
        ViewHelper.setThrottledClickListener(((InviteActivityBinding) this.getViewBinding()).actionText, new InviteClickListener(this, 2));
        ViewHelper.setThrottledClickListener(((InviteActivityBinding) this.getViewBinding()).selectAllIcon, new InviteClickListener(this, 3));
        ViewHelper.setThrottledClickListener(((InviteActivityBinding) this.getViewBinding()).clearIcon, new InviteClickListener(this, 1));
        ViewHelper.setThrottledClickListener(((InviteActivityBinding) this.getViewBinding()).positiveButton, new InviteClickListener(this, 0));
        // With no ids selected yet, this first draw shows the unchecked plain select-all label.
        this.refreshSelect();
    }

    @Override
    public InviteActivityBinding initViewBinding(LayoutInflater inflater) {
        // The layout is inflated without being attached; the parent given is only used to build
        // layout params.
        View view = inflater.inflate(2131558447, (ViewGroup) this.findViewById(16908290), false);
        // index always holds the id of the view about to be looked up, so when a lookup returns
        // null the exception names that first missing view.
        int index = 2131361924;
        // Two LinearLayouts are required to exist but are not kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361924) != null) {
            index = 2131361998;
            ImageView selectAllIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361998);
            if (selectAllIcon != null) {
                index = 2131362178;
                CBEditText searchInput = (CBEditText) ViewBindings.findChildViewById(view, 2131362178);
                if (searchInput != null) {
                    index = 2131362273;
                    CBTextView followTab = (CBTextView) ViewBindings.findChildViewById(view, 2131362273);
                    if (followTab != null) {
                        index = 2131362322;
                        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362322);
                        if (backIcon != null) {
                            index = 2131362354;
                            PositiveButton positiveButton = (PositiveButton) ViewBindings.findChildViewById(view, 2131362354);
                            if (positiveButton != null) {
                                index = 2131362388;
                                ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362388);
                                if (clearIcon != null) {
                                    // The inflated root is itself the ConstraintLayout and is
                                    // passed both as the binding root and as container.
                                    ConstraintLayout container = (ConstraintLayout) view;
                                    index = 2131362798;
                                    CBTextView chatTab = (CBTextView) ViewBindings.findChildViewById(view, 2131362798);
                                    if (chatTab != null) {
                                        index = 2131362855;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362855);
                                        if (recyclerView != null) {
                                            index = 2131362917;
                                            CBTextView actionText = (CBTextView) ViewBindings.findChildViewById(view, 2131362917);
                                            if (actionText != null) {
                                                index = 2131362926;
                                                RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362926);
                                                if (searchRecyclerView != null) {
                                                    index = 2131363013;
                                                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363013);
                                                    if (stateLayout != null) {
                                                        index = 2131363018;
                                                        StateLayout searchStateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363018);
                                                        if (searchStateLayout != null) {
                                                            index = 2131363056;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363056) != null) {
                                                                index = 2131363322;
                                                                TextView selectText = (TextView) ViewBindings.findChildViewById(view, 2131363322);
                                                                if (selectText != null) {
                                                                    return new InviteActivityBinding(container, selectAllIcon, searchInput, followTab, backIcon, positiveButton, clearIcon, container, chatTab, recyclerView, actionText, searchRecyclerView, stateLayout, searchStateLayout, selectText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(index)));
    }

    /**
     * 选择tab
     *
     * @param tv      选择按钮
     * @param checked 是否选中
     */
    private final void select(TextView tv, boolean checked) {
        // A checked tab gets a bottom indicator 10dp wide and 3dp tall, with 6dp padding.
        // setBounds is needed because setCompoundDrawablesRelative draws with the drawable's
        // current bounds, not its intrinsic size.
        if (checked) {
            tv.setTypeface(null, 1);
            tv.setTextColor(ContextCompat.getColor(this, 2131099684));
            Drawable it = getDrawable(2131231650);
            // If the drawable cannot be loaded, the tab is still styled as selected, just without
            // the indicator.
            if (it != null) {
                it.setBounds(0, 0, DimensionUtils.dpToPx(10, this), DimensionUtils.dpToPx(3, this));
            }

            tv.setCompoundDrawablesRelative(null, null, null, it);
            tv.setCompoundDrawablePadding(DimensionUtils.dpToPx(6, this));
        } else {
            // Unchecking removes the indicator and its padding so the tab goes back to plain text.
            tv.setTypeface(null, 0);
            tv.setTextColor(ContextCompat.getColor(this, 2131099686));
            tv.setCompoundDrawablesRelative(null, null, null, null);
            tv.setCompoundDrawablePadding(0);
        }
    }

    /**
     * Builds a new list and leaves data unchanged. It drops users with user_status 2 and users
     * already in a guild, and keeps the original order; an empty input gives an empty list.
     */
    public final List<SearchResultModel> filterUsable(List<SearchResultModel> data) {
        List<SearchResultModel> usable = new ArrayList<>();
        for (SearchResultModel model : data) {
            if (model.getUser_status() != 2 && !model.is_join_guild()) {
                usable.add(model);
            }
        }
        return usable;
    }

    /**
     * Returns null, not an empty list, when the service holds no conversation data. Otherwise it
     * returns a new list without the conversations for which Intrinsics.areEqual(targetId, "99") holds.
     */
    public final List<IMConversation> getConversationList() {
        // Reads the service's current value once; later changes are not seen by this call.
        List<IMConversation> data = (List<IMConversation>) this.getService().getConversations().getValue();

        if (data != null) {
            List<IMConversation> filtered = new ArrayList<>();
            for (IMConversation conversation : data) {
                if (!Intrinsics.areEqual(conversation.getTargetId(), "99")) {
                    filtered.add(conversation);
                }
            }
            return filtered;
        }
        return null;
    }

    /**
     * 获取当前选中列表。
     */
    private final ArrayList<SearchResultModel> getCurrentList() {
        // Any currentIndex other than 0 gives followList, whereas setData leaves the adapter
        // unchanged for values outside 0 and 1.
        return this.currentIndex == 0 ? this.chatList : this.followList;
    }

    private final ConversationService getService() {
        // The ConversationService is created from ConversationServiceProvider on first use and
        // reused after that.
        return (ConversationService) this.service.getValue();
    }


    /**
     * 处理键盘动作。
     * 
     * @param v 输入框。
     * @param actionId 动作 ID。
     * @param event 按键事件。
     */
    private static final boolean initView$lambda$4(InviteAgentBySearchActivity this$0, TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only action id 3 runs search() and consumes the event. Other ids return false, so the
        // editor's default handling goes on.
        if (actionId == 3) {
            this$0.search();
            handled = true;
        }
        return handled;
    }

    /**
     * 提交邀请。
     * 
     */
    public final void invite() {
        // Nothing is launched unless at least one id is selected.
        if (selectIds.isEmpty()) return;
        // The job runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed; no handle to it is kept.
        InviteAgentsJob job = new InviteAgentsJob(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /**
     * 加载列表。
     * 
     */
    private final void loadData() {
        // Launched in the lifecycle scope with no stored handle, so only the end of the activity's
        // lifecycle cancels it.
        LoadSearchListJob job = new LoadSearchListJob(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /**
     * 更新列表展示。
     * 
     */
    public final void setData() {
        // currentIndex 1 shows followList and 0 shows chatList. Any other value returns without
        // touching the adapter, which keeps its previous data.
        if (currentIndex != 0) {
            if (currentIndex != 1) {
                return;
            }
            getAdapter().setData(followList);
            return;
        }
        getAdapter().setData(chatList);
    }
    public InviteAgentBySearchActivity() {
    }
    public final ArrayList<String> getSelectIds() {

        // Returns the field itself rather than a copy, so changes made by callers directly alter
        // the selection read by refreshSelect and invite.
        return this.selectIds;
    }
}
