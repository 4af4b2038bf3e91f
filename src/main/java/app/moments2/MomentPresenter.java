package app.moments2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListPageBinding;
import app.dynamic.details.DynamicLazyProvider;
import app.dynamic.result.DynamicPageResult;
import app.grid.BaseBindingAdapter;
import app.paging.InsetsControllerBase;

import base.ViewFinder;

import com.app.global.BaseViewModel;
import com.app.global.EmptyState;
import com.app.global.LoadMoreEvent;
import com.app.global.LoadingEvent;
import com.app.global.LoadingState;
import com.app.global.NetErrorLayoutState;
import com.app.global.NormalLayoutState;
import com.app.global.OtherLayoutState;
import com.app.global.RefreshEvent;
import com.app.global.StateListener;
import com.app.global.StateType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.moments.FollowUser;
import app.moments.LikeMoment;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.adapter.MomentActionListener;
import com.sysaro.home.adapter.MomentDetailClickHandler;
import com.sysaro.home.adapter.ReplyAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drives a paged moments list: pull to refresh, load more and retry send the view model the
 * events that the factory makes, and the view model's layout states fill the list and the state
 * layout. Page 1 replaces the list, later pages are appended.
 */
public final class MomentPresenter implements OnRefreshLoadMoreListener, StateListener, Function1, MomentActionListener {
    public final Fragment fragment;
    public final ListPageBinding binding;
    public final BaseViewModel viewModel;
    public final InsetsControllerBase eventFactory;
    /** The moments adapter, made on first use. */
    public final Lazy adapterLazy;

    public MomentPresenter(Fragment fragment, ListPageBinding binding, BaseViewModel viewModel, InsetsControllerBase eventFactory) {
        this.fragment = fragment;
        this.binding = binding;
        this.viewModel = viewModel;
        this.eventFactory = eventFactory;
        this.adapterLazy = LazyKt.lazy(new DynamicLazyProvider(this, 1));
    }

    public final BaseBindingAdapter adapter() {
        return (BaseBindingAdapter) this.adapterLazy.getValue();
    }

    /** Wires the list, the refresh layout and the state layout, and starts observing the view model. */
    public final void bind() {
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter());
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.binding.stateLayout.setOnClickRefresh(this);
        this.viewModel.observe(this.fragment.getViewLifecycleOwner(), this);
    }

    public final void setup() {
        bind();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.viewModel.dispatchEvent(this.eventFactory.createUserModel());
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.viewModel.dispatchEvent(this.eventFactory.createMessageModel());
    }

    @Override
    public final void onRefresh() {
        this.viewModel.dispatchEvent(this.eventFactory.createLoadingModel());
    }

    @Override
    public final void onRetry() {
        this.viewModel.dispatchEvent(this.eventFactory.createLoadingModel());
    }

    /** Applies one layout state of the view model. */
    @Override
    public final Object invoke(Object state) {
        if (state instanceof NormalLayoutState) {
            this.binding.stateLayout.setState(StateType.NONE);
        } else if (state instanceof LoadingState) {
            this.binding.stateLayout.setState(StateType.LOADING);
        } else if (state instanceof EmptyState || state instanceof NetErrorLayoutState) {
            adapter().clearItems();
            this.binding.refreshLayout.finishRefresh();
            this.binding.stateLayout.setState(state instanceof EmptyState ? StateType.EMPTY : StateType.NET_ERR);
        } else if (state instanceof OtherLayoutState && ((OtherLayoutState) state).state instanceof DynamicPageResult) {
            DynamicPageResult result = (DynamicPageResult) ((OtherLayoutState) state).state;
            if (result.page == 1) {
                adapter().setData(result.list);
                this.binding.refreshLayout.finishRefresh();
            } else {
                if (result.list != null) {
                    adapter().appendItems(result.list);
                }
                this.binding.refreshLayout.finishLoadMore();
            }
        }
        return Unit.INSTANCE;
    }

    /** The list rows' like button: the list's view model likes the moment (LikeMoment). */
    @Override
    public final void onMomentItemClick(int position, MomentBean moment) {
        this.viewModel.handleState(new LikeMoment(position, moment));
    }

    /** The row's follow status (menu choice 0): the list's view model follows the author. */
    @Override
    public final void onMomentMenuOpen(MomentBean moment) {
        this.viewModel.handleState(new FollowUser(moment.getUid()));
    }

    /** The row's translate button (TranslateClickAction 2): the moment's text is translated. */
    @Override
    public final void onMomentDetailsOpen(MomentBean moment) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> TranslateMomentCoroutineKt.translateMomentCoroutine(moment, this, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onCommentClick(CommentItem commentItem) {
    }

    @Override
    public final void onCommentLongClick(int position, CommentItem commentItem) {
    }

    /** The row's text (moment_click_area, MomentClickAction 0): the moment's details open, as on the row's other taps. */
    @Override
    public final void onReplyClick(int position, MomentBean moment, CommentItem commentItem, ReplyItem replyItem) {
        new MomentDetailClickHandler(0, moment).onClick(null);
    }

    @Override
    public final void onReplyAction(ReplyItem replyItem, ReplyAdapter replyAdapter) {
    }

    /** Events for a list that needs no parameter: every event carries null. */
    public static final class PlainEvents extends InsetsControllerBase {
        @Override
        public final ViewFinder createMessageModel() {
            return new LoadMoreEvent(null);
        }

        @Override
        public final ViewFinder createLoadingModel() {
            return new LoadingEvent(null);
        }

        @Override
        public final ViewFinder createUserModel() {
            return new RefreshEvent(null);
        }
    }
}
