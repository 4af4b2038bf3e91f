/*
 * User search screen. On entry the search input takes focus and the keyboard is requested. The
 * editor action with id 3 passes the input text to doSearch. doSearch hides the keyboard and
 * cancels the running search job. It then either clears the results or launches SearchUsersJob in
 * the lifecycle scope and keeps its handle in searchJob, so each newer search cancels the older
 * one. Results go through a lazily built SearchResultBinder attached to recyclerView, and a touch
 * down outside the input hides the keyboard again.
 */
package com.sysaro.search.activity;

import app.person.ui.DispatchCallback;

import live.room.ui.ViewHelper;

import app.search.EditorActionListener;
import app.search.FactoryProvider;
import app.search.SearchUsersJob;
import app.search.SearchClickListener;

import search.adapter.SearchResultBinder;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.search.databinding.SearchActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.app.global.StateType;
import com.app.global.StateLayout;
import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.sysaro.search.R;

import app.upload.SearchRepository;

import app.chat3.TextChangeListener;

import util.DimensionUtils;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * 搜索
 */
@Route(path = "/search/search_page")
public final class SearchActivity extends BaseActivity<SearchActivityBinding> {

    /**
     * 搜索结果列表
     */
    private final Lazy adapter = LazyKt.lazy(new FactoryProvider(this, 0));
    /**
     * 仓库
     */
    public final SearchRepository repository = new SearchRepository();
    /**
     * 搜索任务
     */
    private Job searchJob;

    /**
     * 执行搜索。
     * 
     * @param keyword 搜索关键字。
     */
    public final void doSearch(String keyword) {
        // The keyboard is hidden before searching, using the input's window token, or the focused
        // view's token if the input is null.
        View input = ((SearchActivityBinding) this.getViewBinding()).searchInput;

        try {
            InputMethodManager imm = ((InputMethodManager) this.getSystemService("input_method"));

            if (input != null) imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            else imm.hideSoftInputFromWindow(this.getCurrentFocus() != null ? this.getCurrentFocus().getWindowToken() : null, 0);
        } catch (Exception e) {
            // A failure to hide the keyboard is printed and ignored, so the search itself still
            // proceeds.
            e.printStackTrace();
        }

        // Any previous job is handed to Job.cancel before a new search starts. On an empty keyword the
        // old reference stays in searchJob.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        // An empty keyword clears the result list and shows no state overlay instead of starting a
        // job; this is also how clearing the box resets the screen.
        if (keyword.length() == 0) {
            this.getAdapter().setData(CollectionsKt.emptyList());
            ((SearchActivityBinding) this.getViewBinding()).stateLayout.showState(StateType.NONE);
        } else {
            // The job is stored so the next call can pass it to Job.cancel before searching again.
            this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchUsersJob(this, keyword, null));
        }
    }

    /**
     * Created on first use by FactoryProvider with code 0 and reused after that. doSearch clears
     * it with an empty list.
     */
    public final SearchResultBinder getAdapter() {
        return (SearchResultBinder) this.adapter.getValue();
    }

    /**
     * Static bridge that forwards the editor callback unchanged to initView$lambda$1 and returns
     * that method's result.
     */
    public static boolean handleEditorAction(SearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return initView$lambda$1(activity, view, actionId, event);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        ConstraintLayout container = ((SearchActivityBinding) this.getViewBinding()).container;
        DispatchCallback callback = new DispatchCallback(this, 6);
        // Window insets for the root container are handled by DispatchCallback with code 6.
        ViewCompat.setOnApplyWindowInsetsListener(container, callback);
        ((SearchActivityBinding) this.getViewBinding()).searchInput.addTextChangedListener(new TextChangeListener(this, 11));
        ((SearchActivityBinding) this.getViewBinding()).searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        // Each control gets its own SearchClickListener code: 0 for action text, 2 for back and 1
        // for the clear icon, each wrapped in ViewHelper's throttled click listener.
        ViewHelper.setThrottledClickListener(((SearchActivityBinding) this.getViewBinding()).actionText, new SearchClickListener(this, 0));
        ViewHelper.setThrottledClickListener(((SearchActivityBinding) this.getViewBinding()).backIcon, new SearchClickListener(this, 2));
        ViewHelper.setThrottledClickListener(((SearchActivityBinding) this.getViewBinding()).clearIcon, new SearchClickListener(this, 1));
        ((SearchActivityBinding) this.getViewBinding()).recyclerView.setAdapter(getAdapter());
        // Focus is requested before showSoftInput so the keyboard has a focused target. This only
        // happens when the input exists.
        View input = ((SearchActivityBinding) this.getViewBinding()).searchInput;

        try {
            InputMethodManager imm = ((InputMethodManager) this.getSystemService("input_method"));

            if (input != null) {
                input.requestFocus();
                imm.showSoftInput(input, 1);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed so setup continues to the empty-view changes
            // below.
            e.printStackTrace();
        }

        // When the empty view exists, its button gets the localized "search2" text and its image
        // is hidden; each child is null-checked on its own.
        View v = ((SearchActivityBinding) this.getViewBinding()).stateLayout.getEmptyView();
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
    }

    /**
     * 初始化 ViewBinding。
     * 
     */
    @Override
    public SearchActivityBinding initViewBinding(LayoutInflater inflater) {
        // The layout is inflated without being attached, and a binding is returned only if every
        // required child is found.
        View view = inflater.inflate(2131558465, (ViewGroup) this.findViewById(16908290), false);
        // index holds the id being looked up, so the exception below names the first view that was
        // missing.
        int index = 2131362178;
        CBEditText searchInput = (CBEditText) ViewBindings.findChildViewById(view, 2131362178);
        if (searchInput != null) {
            index = 2131362322;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362322);
            if (backIcon != null) {
                index = 2131362388;
                ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362388);
                if (clearIcon != null) {
                    // The inflated root is the ConstraintLayout itself and is passed twice, as the
                    // binding root and as container.
                    ConstraintLayout container = (ConstraintLayout) view;
                    index = 2131362855;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362855);
                    if (recyclerView != null) {
                        index = 2131362917;
                        CBTextView actionText = (CBTextView) ViewBindings.findChildViewById(view, 2131362917);
                        if (actionText != null) {
                            index = 2131363013;
                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363013);
                            if (stateLayout != null) {
                                return new SearchActivityBinding(container, searchInput, backIcon, clearIcon, container, recyclerView, actionText, stateLayout);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The saved id is turned into its resource
        // name for the message.
        Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(index)));
    }

    /**
     * 处理键盘动作。
     * 
     * @param v 输入框。
     * @param actionId 动作 ID。
     * @param event 按键事件。
     */
    private static final boolean initView$lambda$1(SearchActivity this$0, TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Action id 3 reads the editor's current text, runs doSearch and consumes the event; other
        // ids return false and keep the default handling.
        if (actionId == 3) {
            this$0.doSearch(v.getText().toString());
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // An ACTION_DOWN outside the search input hides the keyboard; the event is passed to the
        // superclass afterwards in every case.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !DimensionUtils.isTouchInView(((SearchActivityBinding) this.getViewBinding()).searchInput, event)) {

            View v = ((SearchActivityBinding) this.getViewBinding()).searchInput;
            // A null input falls back to the focused view's token, and any exception is printed
            // and ignored so touch dispatch continues.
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
        return super.dispatchTouchEvent(event);
    }

    public SearchActivity() {
    }
}
