/*
 * Shows the user's blacklist as a paged list, with pull-to-refresh and load-more, inside a
 * StateLayout driven by a UserListViewModel. initContentView creates the adapter and wires the
 * refresh and click callbacks. It then observes the view model's layout states and dispatches an
 * initial LoadingEvent. handleState maps normal, loading, empty and network-error states onto the
 * state layout. It passes any other state's payload to handleInternal, which fills or appends a
 * page of users or removes one user after an unblock result. Every use of blackAdapter throws if
 * initContentView has not yet assigned it.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.login.page.CallbackDispatcher;

import com.app.global.BaseTitleBarActivity2;
import com.app.global.EmptyState;
import com.app.global.LayoutState;
import com.app.global.LoadingEvent;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.httpworker.response.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.room.ui.ViewHelper;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import app.backpack2.ItemClickListener;

import app.person.ui.DispatchCallback;

import app.ui.binding2.StateRefreshBinding;

import app.result.BlacklistResult;
import app.result.ListResult;
import app.result.RemoveBlackResult;

import app.flow.ToastUtils;

import app.ui.adapter.UserAdapter;

import app.live.viewmodel.UserListViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class BlackListActivity extends BaseTitleBarActivity2<StateRefreshBinding, UserListViewModel> {
    /**
     * Assigned in initContentView before state observation starts; until then it is null.
     */
    private UserAdapter blackAdapter;

    /**
     * Shows the EMPTY overlay when the adapter holds no rows and hides the overlay (NONE)
     * otherwise.
     */
    private final void checkEmpty() {
        BaseBindingAdapter baseBindingAdapter = this.blackAdapter;
        if (baseBindingAdapter != null) {
            if (baseBindingAdapter.getItemCount() == 0) {
                ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.EMPTY);
            } else {
                ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.NONE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
            // throwUninitializedPropertyAccessException always throws, so this throw is never
            // reached.
            throw null;
        }
    }

    private final void handleInternal(BlacklistResult result) {
        if (result instanceof ListResult) {
            ListResult listResult = (ListResult) result;
            int i = listResult.offset;
            List<User> list = listResult.list;
            // An offset of 0 marks the first page, which replaces the list and ends a refresh; a
            // nonzero offset such as 20 appends its rows and ends a load-more instead.
            if (i == 0) {
                BaseBindingAdapter baseBindingAdapter = this.blackAdapter;
                if (baseBindingAdapter != null) {
                    baseBindingAdapter.setData(list);
                    ((StateRefreshBinding) getContentBinding()).refreshLayout.finishRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
                    throw null;
                }
            } else {
                BaseBindingAdapter baseBindingAdapter2 = this.blackAdapter;
                if (baseBindingAdapter2 != null) {
                    baseBindingAdapter2.appendItems(list);
                    ((StateRefreshBinding) getContentBinding()).refreshLayout.finishLoadMore();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
                    throw null;
                }
            }
            // A null or empty page turns load-more off and any non-empty page turns it back on, so
            // paging stops after the first page that comes back empty.
            if (list == null || list.isEmpty()) {
                ((StateRefreshBinding) getContentBinding()).refreshLayout.setEnableLoadMore(false);
            } else {
                ((StateRefreshBinding) getContentBinding()).refreshLayout.setEnableLoadMore(true);
            }
        } else if (result instanceof RemoveBlackResult) {
            // The dialog is dismissed whether or not the removal succeeded.
            ViewHelper.dismissFragmentDialog(this);
            RemoveBlackResult removeBlackResult = (RemoveBlackResult) result;
            if (removeBlackResult.result) {
                BaseBindingAdapter baseBindingAdapter3 = this.blackAdapter;
                if (baseBindingAdapter3 != null) {
                    // Linear search for the first row whose uid matches; for uids [5, 9, 12] and
                    // uid 9 the index is 1, and a uid not in the list leaves i2 at -1 so nothing
                    // is removed.
                    Iterator<User> it = baseBindingAdapter3.data.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (((User) it.next()).getUid() == removeBlackResult.uid) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 != -1) {
                        baseBindingAdapter3.removeItemAt(i2);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
                    throw null;
                }
            } else {
                Field field = ToastUtils.toastTnField;
                String err = removeBlackResult.err;
                // A non-null err is looked up as an i18n key with itself as the fallback, so
                // unknown keys are shown as they are; a null err passes null to the toast.
                ToastUtils.showToastCharSequence(this, err != null ? ViewHelper.resolveI18nString(err, err) : null);
            }
        } else {
            // Results of any other type return here without touching the empty check.
            return;
        }
        // Runs after list and remove results, so removing the last row switches the screen to
        // EMPTY.
        checkEmpty();
    }

    public final void handleState(LayoutState state) {
        if (state instanceof NormalLayoutState) {
            ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.NONE);
        } else if (state instanceof LoadingState) {
            ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.LOADING);
        } else if (state instanceof EmptyState) {
            BaseBindingAdapter baseBindingAdapter = this.blackAdapter;
            if (baseBindingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
                throw null;
            }
            // Empty and network-error states clear the rows and end a pending refresh before
            // showing their overlay; a pending load-more is not finished here.
            baseBindingAdapter.clearItems();
            ((StateRefreshBinding) getContentBinding()).refreshLayout.finishRefresh();
            ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.EMPTY);
        } else if (state instanceof NetErrorLayoutState) {
            BaseBindingAdapter baseBindingAdapter2 = this.blackAdapter;
            if (baseBindingAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
                throw null;
            }
            baseBindingAdapter2.clearItems();
            ((StateRefreshBinding) getContentBinding()).refreshLayout.finishRefresh();
            ((StateRefreshBinding) getContentBinding()).stateLayout.setState(StateType.NET_ERR);
        } else if (state instanceof OtherLayoutState) {
            // OtherLayoutState payloads are cast to BlacklistResult, so any other payload type
            // throws ClassCastException.
            handleInternal((BlacklistResult) ((OtherLayoutState) state).state);
        }
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().titleText.setText(getString(2131952102));
        ((StateRefreshBinding) getContentBinding()).stateLayout.setUp();
        ((StateRefreshBinding) getContentBinding()).stateLayout.setOnClickRefresh(new DispatchCallback(this, 13));
        RecyclerView recyclerView = ((StateRefreshBinding) getContentBinding()).recyclerView;
        // The adapter is stored in the field before it is used, because the listener set-up and
        // checkEmpty read it through the field.
        UserAdapter userAdapter = new UserAdapter(recyclerView.getContext());
        this.blackAdapter = userAdapter;
        recyclerView.setAdapter(userAdapter);
        BaseBindingAdapter baseBindingAdapter = this.blackAdapter;
        if (baseBindingAdapter != null) {
            baseBindingAdapter.setChildClickListener(2131361971, new ItemClickListener(this, 3));
            ((StateRefreshBinding) getContentBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 9));
            // Observation starts before the LoadingEvent below is dispatched, so the states
            // produced by the first load reach handleState.
            observeStateOnLifecycle(getViewModel(), new CallbackDispatcher(this, 4));
            getViewModel().dispatchEvent(new LoadingEvent(null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blackAdapter");
        throw null;
    }

    @Override
    public StateRefreshBinding bindContentView(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root keeps only the layout params defined in its XML.
        View inflate = layoutInflater.inflate(2131558433, null, false);
        int i = 2131362810;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362810);
        if (smartRefreshLayout != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362862);
            if (recyclerView != null) {
                StateLayout stateLayout = (StateLayout) inflate;
                // The root StateLayout is passed twice, once as the binding root and once as the
                // stateLayout field used throughout.
                return new StateRefreshBinding(recyclerView, stateLayout, stateLayout, smartRefreshLayout);
            }
            i = 2131362862;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
