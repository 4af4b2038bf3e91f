/*
 * Runs the chest panel of a live room. Chest notifications for the current live id are appended to
 * chestQueue, and refreshChests shows the title, updates the count badge and starts one countdown
 * coroutine, which it keeps in jobs so the next refresh or reset can cancel it. The item panel is
 * inflated on the first call to getBinding and cached in binding, and showChest and
 * updateLayoutFor work through that binding. Grab messages go straight to the bullet-time view,
 * while reset and onPrepare both return the panel to its empty state through reset2.
 */
package live.room.ui;

import androidx.viewbinding.ViewBindings;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.live.ChestItemModel;
import com.cb.httpworker.response.room.RoomInfo;
import com.sysaro.live.message.model.ChestGrabUserMsg;
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg;
import com.sysaro.live.view.LiveChestBulletTimeView;
import com.sysaro.live.view.LiveRoomInterceptTouchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.libpag.PAGView;

import app.live.adapter.GrabRecordAdapter;
import kotlinx.coroutines.Job;
import app.queue.CoroutineActionLambda;
import app.live.databinding.LiveRoomBinding2;
import app.live.databinding.LiveRoomItemBinding;
import util.DimensionUtils;
import app.events2.AppHolder;
import app.home.feed.ViewActionHandler;
import app.live.room2.LiveRoomFragment;
import app.model2.Conversation;
import app.model2.IMMessage;
import kotlin.Lazy;
import livebinding.LoadingCardBinding;
import app.push.message.PushMessage;
import resource.IconResourceMap;
import app.upload.ChestRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveChestPresenter extends LivePanelPresenter {
   public final ChestRepository animationQueue = new ChestRepository();
   /**
    * Keys 1 to 5 are filled with drawable resource ids in the constructor; no other keys are added
    * in this class.
    */
   public final IconResourceMap iconMap;
   /**
    * Kotlin Lazy holding the grab record adapter; it is built on the first getValue, which happens
    * when getBinding wires the recycler view, and is reused after that.
    */
   public final Lazy adapterLazy;
   /**
    * Null until getBinding first succeeds; reset2 checks this field instead of calling getBinding,
    * so a reset never inflates the panel.
    */
   public LiveRoomItemBinding binding;
   /**
    * Coroutine jobs started by refreshChests; clearJobs empties the list, so after each refresh it
    * holds only the job that refresh launched.
    */
   public final ArrayList jobs = new ArrayList();
   /**
    * Chests announced for the current live id, in arrival order; the list size drives the badge,
    * and an empty list hides the title.
    */
   public final ArrayList<ChestItemModel> chestQueue = new ArrayList<>();
   public int index = 1;

   public LiveChestPresenter(LiveRoomFragment fragment) {
      super(fragment);
      IconResourceMap icons = new IconResourceMap(0);
      icons.put(1, 2131231570);
      icons.put(2, 2131231572);
      icons.put(3, 2131231574);
      icons.put(4, 2131231576);
      icons.put(5, 2131231578);
      this.iconMap = icons;
      // The lazy wraps a LiveRoomCoroutineAction of kind 0, so no adapter exists until the panel
      // is inflated.
      this.adapterLazy = LazyKt.lazy(new LiveRoomCoroutineAction(fragment, 0));
   }

   /**
    * Jobs that have already completed are just dropped. Unfinished ones are cancelled with no
    * cause before the list is cleared.
    */
   public final void clearJobs() {
      ArrayList jobList = this.jobs;
      for (Job job : (ArrayList<Job>)jobList) {
         Job jobBase = job;
         if (!jobBase.isCompleted()) {
            jobBase.cancel((java.util.concurrent.CancellationException) null);
         }
      }
      jobList.clear();
   }

   /**
    * Inflation happens only on the first successful call. The result is cached in binding, and
    * later calls return it without touching any views.
    */
   public final LiveRoomItemBinding getBinding() {
      LiveRoomItemBinding itemBinding = this.binding;
      if (itemBinding == null) {
         View root = ((LiveRoomBinding2)this.fragment.getBinding()).firstStub.inflate();
         // missingId is set to the id of each lookup on root just before that lookup, so when a
         // lookup returns null the exception below names that view.
         int missingId = 2131361899;
         RoundImageView coverImage = (RoundImageView)ViewBindings.findChildViewById(root, 2131361899);
         lookup: {
            if (coverImage != null) {
               missingId = 2131361952;
               CBButton badgeButton = (CBButton)ViewBindings.findChildViewById(root, 2131361952);
               if (badgeButton != null) {
                  missingId = 2131362026;
                  PAGView livingViewOne = (PAGView)ViewBindings.findChildViewById(root, 2131362026);
                  if (livingViewOne != null) {
                     missingId = 2131362027;
                     PAGView livingViewTwo = (PAGView)ViewBindings.findChildViewById(root, 2131362027);
                     if (livingViewTwo != null) {
                        missingId = 2131362304;
                        ShapeConstraintLayout container = (ShapeConstraintLayout)ViewBindings.findChildViewById(root, 2131362304);
                        if (container != null) {
                           missingId = 2131362396;
                           ImageView leftAvatarView = (ImageView)ViewBindings.findChildViewById(root, 2131362396);
                           if (leftAvatarView != null) {
                              missingId = 2131362401;
                              ImageView rightAvatarView = (ImageView)ViewBindings.findChildViewById(root, 2131362401);
                              if (rightAvatarView != null) {
                                 missingId = 2131362541;
                                 CBTextView nameText = (CBTextView)ViewBindings.findChildViewById(root, 2131362541);
                                 if (nameText != null) {
                                    missingId = 2131362816;
                                    LinearLayout infoView = (LinearLayout)ViewBindings.findChildViewById(root, 2131362816);
                                    if (infoView != null) {
                                       missingId = 2131362817;
                                       View loadingRoot = ViewBindings.findChildViewById(root, 2131362817);
                                       if (loadingRoot != null) {
                                          // Views inside the loading card are tracked by
                                          // innerMissingId and reported through the loading root's
                                          // resources at the inner throw.
                                          int innerMissingId = 2131362350;
                                          TextView emptyView = (TextView)ViewBindings.findChildViewById(loadingRoot, 2131362350);
                                          if (emptyView != null) {
                                             innerMissingId = 2131362808;
                                             SmartRefreshLayout swipeLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(loadingRoot, 2131362808);
                                             if (swipeLayout != null) {
                                                ShapeLinearLayout loadingLayout = (ShapeLinearLayout)loadingRoot;
                                                innerMissingId = 2131363379;
                                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(loadingRoot, 2131363379);
                                                if (recyclerView != null) {
                                                   // The loading card binding is built only after all
                                                   // three of its inner views are found; loadingRoot
                                                   // itself serves as the card's layout.
                                                   LoadingCardBinding loadingBinding = new LoadingCardBinding(loadingLayout, emptyView, swipeLayout, loadingLayout, recyclerView, 5);
                                                   // At this point missingId still holds the loading
                                                   // root's id, so each failure below sets the correct
                                                   // id just before leaving the labeled block.
                                                   CBTextView messageText = (CBTextView)ViewBindings.findChildViewById(root, 2131363222);
                                                   if (messageText != null) {
                                                      TextView statusText = (TextView)ViewBindings.findChildViewById(root, 2131363269);
                                                      if (statusText != null) {
                                                         CBTextView betCountText = (CBTextView)ViewBindings.findChildViewById(root, 2131363308);
                                                         if (betCountText != null) {
                                                            TextView timeText = (TextView)ViewBindings.findChildViewById(root, 2131363309);
                                                            if (timeText != null) {
                                                               LiveRoomInterceptTouchView rootLayout = (LiveRoomInterceptTouchView)root;
                                                               // The binding is built before the wiring so the
                                                               // avatar click handler can receive it; it is cached
                                                               // only after the adapter, click listener and swipe
                                                               // registration are done.
                                                               itemBinding = new LiveRoomItemBinding(rootLayout, coverImage, badgeButton, livingViewOne, livingViewTwo, container, leftAvatarView, rightAvatarView, nameText, infoView, loadingBinding, messageText, statusText, betCountText, timeText);
                                                               recyclerView.setAdapter((GrabRecordAdapter)this.adapterLazy.getValue());
                                                               ViewHelper.setThrottledClickListener(leftAvatarView, new ViewActionHandler(itemBinding, 17));
                                                               ((LiveRoomBinding2)this.fragment.getBinding()).secondSwipeView.addSwipeView(rootLayout);
                                                               this.binding = itemBinding;
                                                               return itemBinding;
                                                            }

                                                            missingId = 2131363309;
                                                            break lookup;
                                                         }

                                                         missingId = 2131363308;
                                                         break lookup;
                                                      }

                                                      missingId = 2131363269;
                                                      break lookup;
                                                   }

                                                   missingId = 2131363222;
                                                   break lookup;
                                                }
                                             }
                                          }

                                          // Reached only when a view inside the loading card is
                                          // absent, so the message names that inner id.
                                          String innerMessage = "Missing required view with ID: ".concat(loadingRoot.getResources().getResourceName(innerMissingId));
                                          throw new NullPointerException(innerMessage);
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

         // Reached when a view directly under root is absent; the exception carries the resource
         // name of missingId.
         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      return itemBinding;
   }

   /**
    * Launched in the fragment's lifecycle scope but not added to jobs, so clearJobs and reset2
    * leave a running grab task alone; the task ends when that scope is cancelled.
    */
   public final void grabChest(ChestItemModel model, int position) {
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGrabUsersTask(this, model, position, null));
   }

   /**
    * Hides the panel only if it was inflated, then hides the title, cancels the countdown jobs and
    * empties both the bullet-time view and chestQueue. Clearing pendingMessages stops the kind 1
    * animation listener from releasing grab messages left over from before the reset.
    */
   public final void reset2() {
      LiveRoomItemBinding itemBinding = this.binding;
      if (itemBinding != null) {
         LiveRoomInterceptTouchView rootLayout = (LiveRoomInterceptTouchView)itemBinding.root;
         if (rootLayout != null) {
            ViewHelper.hide((View)rootLayout);
         }
      }

      ViewHelper.hide((View)((LiveRoomBinding2)this.fragment.getBinding()).titleText);
      this.clearJobs();
      LiveChestBulletTimeView chestTimeView = ((LiveRoomBinding2)this.fragment.getBinding()).chestTimeView;
      chestTimeView.removeAllViews();
      chestTimeView.pendingMessages.clear();
      this.chestQueue.clear();
   }

   /**
    * Runs at most once per chest model: showed is set before any view work, so a second call for
    * the same model returns at once. Calling getBinding here inflates the panel if it is not
    * inflated yet.
    */
   public static final void showChest(LiveChestPresenter presenter, ChestItemModel model) {
      if (!model.getShowed()) {
         model.setShowed(true);
         PAGView shakeView = (PAGView)presenter.getBinding().secondView;
         // The avatar image is placed against the shake view before the shake view and the button
         // are made visible.
         presenter.updateLayoutFor((View)shakeView);
         ((PAGView)presenter.getBinding().secondView).setVisibility(View.VISIBLE);
         ((CBButton)presenter.getBinding().firstView).setVisibility(View.VISIBLE);
         CoroutineActionLambda.loadPag((PAGView)presenter.getBinding().secondView, "anim/chest_shake.pag", true);
         ViewHelper.setThrottledClickListener((CBButton)presenter.getBinding().firstView, new ChestClickHandler(presenter, model, 1));
      }
   }

   /**
    * The count shows only when more than one chest is queued: a count of 1 hides the badge, 4
    * shows "4", and 10 or more show "9+".
    */
   public final void updateBadge() {
      int count = this.chestQueue.size();
      if (count > 1) {
         ((LiveRoomBinding2)this.fragment.getBinding()).priceText.setVisibility(View.VISIBLE);
         if (count >= 10) {
            ((LiveRoomBinding2)this.fragment.getBinding()).priceText.setText("9+");
         } else {
            ((LiveRoomBinding2)this.fragment.getBinding()).priceText.setText(String.valueOf(count));
         }
      } else {
         ViewHelper.hide((View)((LiveRoomBinding2)this.fragment.getBinding()).priceText);
      }
   }

   /**
    * avatarImage is made visible for any anchor, but its layout changes only when the anchor
    * equals the shake view or the container; any other view keeps the current params.
    */
   public final void updateLayoutFor(View anchor) {
      this.getBinding().avatarImage.setVisibility(View.VISIBLE);
      Fragment host;
      if (Intrinsics.areEqual(anchor, (View)((PAGView)this.getBinding().secondView))) {
         // Wrap-content params pin the avatar above the shake view and just after its end, with a
         // 4 dp start margin.
         ConstraintLayout.LayoutParams startParams = new ConstraintLayout.LayoutParams(-2, -2);
         startParams.bottomToTop = ((PAGView)this.getBinding().secondView).getId();
         startParams.startToEnd = ((PAGView)this.getBinding().secondView).getId();
         host = this.fragment;
         startParams.setMarginStart(DimensionUtils.dpToPx(4, host.requireContext()));
         this.getBinding().avatarImage.setLayoutParams(startParams);
      } else if (Intrinsics.areEqual(anchor, (View)((ShapeConstraintLayout)this.getBinding().container))) {
         // For the container, the avatar sits above it with the ends aligned and a 12 dp bottom
         // margin.
         ConstraintLayout.LayoutParams bottomParams = new ConstraintLayout.LayoutParams(-2, -2);
         bottomParams.bottomToTop = ((ShapeConstraintLayout)this.getBinding().container).getId();
         bottomParams.endToEnd = ((ShapeConstraintLayout)this.getBinding().container).getId();
         host = this.fragment;
         bottomParams.bottomMargin = DimensionUtils.dpToPx(12, host.requireContext());
         this.getBinding().avatarImage.setLayoutParams(bottomParams);
      }

   }

   /**
    * This panel registers no observers.
    */
   @Override
   public final void observe() {
   }

   @Override
   public final void onMessage(IMMessage message) {
      // Only lucky gift notices that carry chest info and whose live id equals the current room's
      // are queued; all other messages are ignored.
      PushMessage content = message.msgContent;
      if (content instanceof RoomLuckyGiftNotifyMsg) {
         RoomLuckyGiftNotifyMsg notifyMsg = (RoomLuckyGiftNotifyMsg)content;
         ChestItemModel chestInfo = notifyMsg.getChestInfo();
         if (chestInfo != null) {
            String liveId = notifyMsg.getLive_id();
            if (Intrinsics.areEqual(liveId, AppHolder.getInstance().liveId)) {
               this.chestQueue.add(chestInfo);
               // The server time from the notice and the local elapsedRealtime at arrival are
               // stored on the chest; elapsedRealtime does not jump when the wall clock is
               // changed.
               chestInfo.setSystemTime(notifyMsg.getSystemTime());
               chestInfo.setLocalTime(SystemClock.elapsedRealtime());
               // Each accepted chest restarts the countdown through refreshChests.
               this.refreshChests();
            }
         }
      }

   }

   @Override
   public final void onPrepare() {
      // Preparing the room starts from the same empty state as reset.
      this.reset2();
   }

   @Override
   public final void onReceiveMessage(IMMessage message, Conversation conversation) {
      PushMessage content = message.msgContent;
      // Grab messages bypass chestQueue and go directly to the bullet-time view.
      if (content instanceof ChestGrabUserMsg) {
         ((LiveRoomBinding2)this.fragment.getBinding()).chestTimeView.showMessage((ChestGrabUserMsg)content);
      }

   }

   @Override
   public final void onRoomInfo(RoomInfo info) {
      // Runs in the app-wide scope from AppHolder, so this load is not tied to the fragment's
      // lifecycle and is not cancelled by clearJobs.
      BuildersKt.launch(AppHolder.getInstance().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChestTask(this, info, null));
   }

   public final void refreshChests() {
      // Cancelling first leaves only the new countdown in jobs, and leaves jobs empty when the
      // queue is empty and no job is launched.
      this.clearJobs();
      if (this.chestQueue.isEmpty()) {
         ViewHelper.hide((View)((LiveRoomBinding2)this.fragment.getBinding()).titleText);
      } else {
         ((LiveRoomBinding2)this.fragment.getBinding()).titleText.setVisibility(View.VISIBLE);
         this.updateBadge();
         // The countdown runs in the fragment's lifecycle scope and is also kept in jobs, so a
         // later refresh or reset can cancel it early.
         Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChestCountdownJob(this, null));
         this.jobs.add(job);
      }
   }

   @Override
   public final void reset() {
      this.reset2();
   }
}
