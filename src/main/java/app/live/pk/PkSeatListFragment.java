/*
 * Shows a refreshable list of seats inside a StateLayout root that holds a SmartRefreshLayout and
 * a RecyclerView. PkSeatAdapterLambda builds the seat count and the adapter lazily, and a
 * StatusViewModel scoped to the host activity comes from FragmentStoreLambda producers. initViews
 * attaches the adapter, turns off load-more, sets a refresh listener and shows the loading state.
 * It then calls refreshOrShowEmpty, which either shows an empty hint or launches SeatListLoader in
 * the lifecycle scope.
 */
package app.live.pk;

import androidx.viewbinding.ViewBindings;
import app.live.adapter.SeatAdapter;
import app.ui.base.BindingFragment;
import callback.PermissionCallback;
import app.live.room.LiveRoomHelper;
import kotlin.Lazy;
import app.live.databinding.StateRefreshBinding;
import app.backpack2.CreationExtrasProducer;
import live.room.ui.ViewHelper;
import app.room.StatusViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.global.StateLayout;
import com.app.global.StateType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PkSeatListFragment extends BindingFragment<StateRefreshBinding> {
   public static final int DEFAULT_INDEX;
   public final Lazy seatCount$delegate;
   public final Lazy adapter$delegate;
   public final ViewModelLazy pkSeatViewModel$delegate;

   static {
      DEFAULT_INDEX = 0;
   }

   public PkSeatListFragment() {
      super();
      // The two lambdas run only on the first getValue(). For the adapter that happens in
      // initViews, and it also pulls in the seat count.
      this.seatCount$delegate = LazyKt.lazy(new PkSeatAdapterLambda(this, 1));
      this.adapter$delegate = LazyKt.lazy(new PkSeatAdapterLambda(this, 0));
      // Kinds 0 and 1 make FragmentStoreLambda return the activity's store and default factory, so
      // this StatusViewModel is shared with anything else that uses that activity store.
      this.pkSeatViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentStoreLambda(this, 0), new FragmentStoreLambda(this, 1), new CreationExtrasProducer(this, 13));
   }

   public final int getSeatCount() {
      // The value comes from the "index" argument, or 0 when it is absent, and it is cached after
      // the first read.
      return ((Number) this.seatCount$delegate.getValue()).intValue();
   }

   public final void refreshOrShowEmpty() {
      // Trace: with a seat count of 0 and connectionStep 1, the empty state and hint are shown and
      // no load starts. A count of 0 with any other step, or any non-zero count, launches
      // SeatListLoader.
      if (this.getSeatCount() == 0) {
         if (LiveRoomHelper.getInstance().connectionStep == 1) {
            this.getBinding().rootView.showState(StateType.EMPTY);
            StateRefreshBinding binding = this.getBinding();
            String emptyText = ViewHelper.resolveI18nString("video_chat_switch_to_free_mode_hint", "video_chat_switch_to_free_mode_hint");
            binding.rootView.setEmptyText(emptyText);
            return;
         }
      }
      // Launching in the lifecycle scope cancels the load when the fragment's lifecycle is
      // destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatListLoader(this, null));
   }

   @Override
   public final void initViews() {
      // Only pull-to-refresh is enabled, and paging at the end of the list is off.
      this.getBinding().refreshLayout.setEnableLoadMore(false);
      StateRefreshBinding binding = this.getBinding();
      SeatAdapter adapter = (SeatAdapter) this.adapter$delegate.getValue();
      binding.recyclerView.setAdapter(adapter);
      StateRefreshBinding binding1 = this.getBinding();
      PermissionCallback callback = new PermissionCallback(this, 17);
      binding1.refreshLayout.setOnRefreshListener(callback);
      // Loading is shown before refreshOrShowEmpty runs, and that call may replace it straight
      // away with the empty state.
      this.getBinding().rootView.showLoading();
      this.refreshOrShowEmpty();
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // The pattern matches the battle binding: id holds the last view checked for the error
      // message, and the inflated root must be a StateLayout for the cast below to succeed.
      View view = inflater.inflate(2131558600, container, false);
      int id;
      missingId: {
         id = 2131362808;
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
         if (refreshLayout == null) {
            break missingId;
         }
         id = 2131362855;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
         if (recyclerView == null) {
            break missingId;
         }
         return new StateRefreshBinding((StateLayout) view, refreshLayout, recyclerView);
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void loadData() {
   }
}
