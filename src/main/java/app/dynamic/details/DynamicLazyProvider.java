/*
 * A single Function0 serves as the lazy initializer or callback for many screens. The
 * constructor's kind selects one branch of invoke, and that branch casts target to the class it
 * expects. A branch then builds a presenter, adapter, view model or holder, or reads a fragment
 * argument, or runs a side effect and returns Unit. The helpers createFragment,
 * readBooleanArgument, readIntArgument, readStringArgument and runAction switch on the same kind
 * again, so each helper's default branch serves whichever remaining kinds invoke routes to it. A
 * kind paired with a target of the wrong class throws ClassCastException at the cast.
 */
package app.dynamic.details;

import app.beauty.BeautyGroupDialog;
import app.beauty.LiveGiftPopupFragment;
import app.beauty.LiveListFragment;
import app.beauty.LiveRoomListFragment;
import app.beauty.LiveTabsFragment;
import app.beauty.PaywallFragment;
import app.beauty.ProfileCardFragment;
import app.binding.ListPageBinding;
import app.grid.BaseBindingAdapter;
import app.home.feed.FollowFeedFragment;
import app.home.feed.HotFeedFragment;
import app.home.feed.LatestFeedFragment;
import app.live.adapter.GameAdapter;
import app.live.adapter.ImageSelectAdapter;
import app.live.adapter.UserAdapter;
import app.live.pk.PkApplyFragment;
import app.live.pk.PkListFragment;
import app.live.pk.VideoChatInviteDialog;
import live.room.ui.AnimQueueDrainer;
import live.room.ui.GiftAnimController;
import app.live.room2.CreateLiveFragment;
import app.live.viewmodel.EventViewModel;
import app.login.LoginStateHolder;
import app.moments2.MomentPresenter;
import app.person.PersonFragment;
import request.RateAppFinishEvent;
import app.person.ui.DispatchCallback;
import app.picture.SelectionConfig;
import app.popup.InviteRewardFragment;
import app.popup.RechargeSuccessFragment;
import app.profile.edit.RewardReceivedFragment;
import app.push.PushNotifier;
import app.room.RoomGiftRankViewModel;
import app.scene.SourceScene;
import app.ui.adapter.CoinTradingAdapter;
import app.ui.adapter.PointsRewardAdapter;
import app.ui.dialog.UserListAdapter;
import base.BaseFragment;
import app.router.StringUtils;

import com.app.global.BaseViewModel;
import com.app.global.LifecycleCallback2;
import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.global.message.InviteRewardMessage;
import com.cb.global.notify.LiveRoomPushNotify;
import com.cb.httpworker.response.product.FreeGiftModel;
import com.sysaro.home.adapter.MomentAdapter;
import com.sysaro.live.message.model.ApplyPKMessage;
import com.sysaro.login.LoginActivity;
import com.sysaro.main.MainActivity;
import com.sysaro.person.page.CoinTradingHistoryActivity;
import com.sysaro.person.page.PersonDetailActivity;
import com.sysaro.person.page.PointsRewardActivity;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.UserDetailActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Lazy initializer shared by several screens; kind selects what is produced for target. */
public final class DynamicLazyProvider extends Lambda implements Function0
{

    /**
     * The class this must have depends entirely on kind, which is why it is stored as Object and
     * cast separately in each branch.
     */
    public final  Object target;

    public DynamicLazyProvider(Object target, int kind)
    {
        // Arity 0, as Function0 requires.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke only for kinds 18 and 19. Kind 18 returns the target itself as a
     * BaseFragment. Kind 19 treats the target as a FirstRechargeSuccessMessage and wraps its image
     * in a new RechargeSuccessFragment.
     */
    public final BaseFragment createFragment()
    {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            case 18:
                return (BaseFragment) obj;
            default:
                RechargeSuccessFragment rechargeSuccessFragment = new RechargeSuccessFragment();
                String url = ((FirstRechargeSuccessMessage) obj).getImage();
                // The "url" key written here is the one readStringArgument reads back (its default
                // branch, kind 20) when the target is a RechargeSuccessFragment.
                Bundle bundle = BundleKt.bundleOf(new Pair("url", url));
                rechargeSuccessFragment.setArguments(bundle);
                return rechargeSuccessFragment;
        }
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            case 0:
                final DynamicMyFragment myFragment = (DynamicMyFragment) obj;
                // Kind 0 is DynamicMyFragment's presenter. The presenter gets the fragment's
                // binding and view model plus a DynamicFactory2, and that factory rereads the
                // fragment's uid every time it builds an event.
                return new MomentPresenter(myFragment, (ListPageBinding) myFragment.getBinding(), (BaseViewModel) myFragment.getViewModel(), new DynamicFactory2(myFragment));
            case 1:
                // Kind 1 targets a MomentPresenter. The adapter is built on the presenter's
                // fragment's activity, and requireActivity throws if that fragment is not
                // attached. The presenter itself becomes the adapter's listener.
                MomentAdapter momentAdapter = new MomentAdapter((AppCompatActivity) ((MomentPresenter) obj).fragment.requireActivity());
                momentAdapter.listener = (MomentPresenter) obj;
                return momentAdapter;
            case 2:
                // Kinds 2, 3, 4, 15, 16, 22, 23, 25 and 28 run a side effect through runAction and
                // return Unit instead of a value.
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                return new ImageSelectAdapter(((BeautyGroupDialog) obj).requireContext());
            case 6:
                FreeGiftModel freeGiftModel = null;
                // Returns the "data" parcelable, or null when the fragment has no arguments or no
                // entry under that key.
                Bundle bundle = ((LiveGiftPopupFragment) obj).getArguments();
                if (bundle != null)
                {
                    freeGiftModel = (FreeGiftModel) bundle.getParcelable("data");
                }
                if ((freeGiftModel instanceof FreeGiftModel)) {
                    return freeGiftModel;
                }
                return null;
            case 7:
                LiveRoomListFragment liveRoomListFragment = (LiveRoomListFragment) obj;
                BaseBindingAdapter gameAdapter = new GameAdapter(liveRoomListFragment.requireContext());
                // Clicks on game items are routed to a DispatchCallback bound to the same list
                // fragment.
                gameAdapter.clickListener = new DispatchCallback(liveRoomListFragment, 4);
                return gameAdapter;
            case 8:
                return readStringArgument();
            case 9:
                // ViewModelProvider scopes the view model to this LiveListFragment, so a repeated
                // lookup from the same fragment returns the same instance.
                return (RoomGiftRankViewModel) new ViewModelProvider((LiveListFragment) obj).get(RoomGiftRankViewModel.class);
            case 10:
                return readBooleanArgument();
            case 11:
                return readBooleanArgument();
            case 12:
                // Returns the "msg" parcelable, or null when there are no arguments or no entry.
                Bundle argument = ((PkApplyFragment)obj).getArguments();
                ApplyPKMessage applyPKMessage = null;
                if (argument != null)
                {
                    applyPKMessage = (ApplyPKMessage) argument.getParcelable("msg");
                }
                return applyPKMessage;
            case 13:
                PkListFragment pkListFragment = (PkListFragment) obj;
                return new UserAdapter(pkListFragment.requireContext(), pkListFragment);
            case 14:
                return readIntArgument();
            case 15:
                runAction();
                return unit;
            case 16:
                runAction();
                return unit;
            case 17:
                final LifecycleOwner owner = (LoginActivity) obj;
                LoginStateHolder holder = new LoginStateHolder();
                // The holder is registered as an observer of the LoginActivity lifecycle through
                // LifecycleCallback2. Its inProgress flag starts as a new AtomicBoolean set to
                // false.
                owner.getLifecycle().addObserver(new LifecycleCallback2(holder, 2));
                holder.inProgress = new AtomicBoolean(false);
                return holder;
            case 18:
                return createFragment();
            case 19:
                return createFragment();
            case 20:
                return readStringArgument();
            case 21:
                InviteRewardMessage inviteRewardMessage = null;
                Bundle arguments15 = ((InviteRewardFragment)obj).getArguments();
                if (arguments15 != null)
                {
                    inviteRewardMessage = (InviteRewardMessage) arguments15.getParcelable("msg");
                }
                // Unlike kind 12, this branch never returns null: a missing argument bundle or
                // "msg" entry falls back to a freshly constructed InviteRewardMessage.
                if (inviteRewardMessage == null)
                {
                    inviteRewardMessage = new InviteRewardMessage(null, null, 0, 1);
                }
                return inviteRewardMessage;
            case 22:
                runAction();
                return unit;
            case 23:
                runAction();
                return unit;
            case 24:
                // Kinds 24, 26 and 27 build an adapter directly on the target activity.
                return new CoinTradingAdapter((CoinTradingHistoryActivity) obj);
            case 25:
                runAction();
                return unit;
            case 26:
                return new PointsRewardAdapter((PointsRewardActivity) obj);
            case 27:
                return new UserListAdapter((RewardsCenterActivity) obj, 9);
            case 28:
                runAction();
                return unit;
            default:
                // Reached by every kind outside 0–28, and readIntArgument then expects a
                // RewardReceivedFragment target.
                return readIntArgument();
        }
    
    }

    /**
     * Used for kinds 10 and 11. Kind 10 reads "private" from a LiveTabsFragment. Any other kind
     * reads "showLiving" from a ProfileCardFragment. Both return false when the fragment has no
     * arguments or the key is absent.
     */
    public final Boolean readBooleanArgument()
    {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            case 10:
                Bundle bundle10 = ((LiveTabsFragment)obj).getArguments();
                return bundle10 != null ? bundle10.getBoolean("private", false) : false;
            default:
                Bundle bundle11 = ((ProfileCardFragment)obj).getArguments();
                return bundle11 != null ? bundle11.getBoolean("showLiving") : false;
        }
    }

    /**
     * Used for kind 14 and for kinds outside 0–28. The two branches differ in their fallback, so
     * check both when changing either.
     */
    public final Integer readIntArgument()
    {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            case 14:
                Bundle arguments7 = ((VideoChatInviteDialog)obj).getArguments();
                if (arguments7 != null)
                {
                    // Arguments present but "applyType" absent gives 0 from getInt, while no
                    // arguments at all gives 1. The two missing cases therefore produce different
                    // values.
                    return Integer.valueOf(arguments7.getInt("applyType"));
                }
                return Integer.valueOf(1);
            default:
                Bundle arguments29 = ((RewardReceivedFragment)obj).getArguments();
                if (arguments29 != null)
                {
                    // Returns "count", or 0 when the key is missing, and also 0 when there are no
                    // arguments.
                    return arguments29.getInt("count", 0);
                }
                return 0;
        }
    }

    /**
     * Never returns null: a missing bundle, a missing key or a null stored value all give the
     * empty string. Kind 8 reads "price" from a PaywallFragment; other kinds read "url" from a
     * RechargeSuccessFragment.
     */
    public final String readStringArgument()
    {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            case 8:
                Bundle arguments = ((PaywallFragment)obj).getArguments();
                String str = "";
                if (arguments != null)
                {
                    String str2 = arguments.getString("price");
                    if (str2 != null)
                    {
                        str = str2;
                    }
                }
                return str;
            default:
                Bundle arguments14 = ((RechargeSuccessFragment)obj).getArguments();
                String str3 = "";
                if (arguments14 != null)
                {
                    String str4 = arguments14.getString("url");
                    if (str4 != null)
                    {
                        str3 = str4;
                    }
                }
                return str3;
        }
    }

    /**
     * Performs the side effect for each kind that invoke routes here; the default branch serves
     * kind 28.
     */
    public final void runAction()
    {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind)
        {
            // Kinds 2, 3 and 4 make the same loadFeed(false) call on the following, hot and latest
            // feed fragments.
            case 2:
                ((FollowFeedFragment) obj).loadFeed(false);
                return;
            case 3:
                ((HotFeedFragment) obj).loadFeed(false);
                return;
            case 4:
                ((LatestFeedFragment) obj).loadFeed(false);
                return;
            case 15:
                GiftAnimController giftAnimController = (GiftAnimController) obj;
                // The drainer coroutine runs in the lifecycle scope of the controller's fragment,
                // so it is cancelled when that fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(giftAnimController.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimQueueDrainer(giftAnimController, null));
                return;
            case 16:
                SelectionConfig selectionConfig = new SelectionConfig();
                // Kind 16 attaches the selector to a fragment rather than an activity. It allows a
                // single picture with cropping and no camera.
                selectionConfig.fragment = (CreateLiveFragment)obj;
                selectionConfig.mimeType = 1;
                selectionConfig.maxSelectNum = 1;
                selectionConfig.enableCrop = true;
                selectionConfig.displayCamera = false;
                selectionConfig.openPictureSelector();
                return;
            case 22:
                MainActivity mainActivity = (MainActivity) obj;
                // isShowing is cleared first. Then the head of the queue, if any, is removed and
                // shown, so the queue is drained in FIFO order, one item per call. When the queue
                // is empty, nothing is shown and the flag stays false.
                PushNotifier.isShowing = false;
                ArrayList arrayList = PushNotifier.queue;
                if (!arrayList.isEmpty())
                {
                    PushNotifier.show(mainActivity, (LiveRoomPushNotify) arrayList.remove(0));
                }
                return;
            case 23:
                ((EventViewModel) ((PersonFragment) obj).getViewModel()).handleEvent(RateAppFinishEvent.instance);
                return;
            case 25:
                final PersonDetailActivity personDetailActivity = (PersonDetailActivity) obj;
                // Kind 25 sets albumSource to 1, where DynamicActionRunnable2 sets 0. This picker
                // also allows a single picture with crop and camera.
                personDetailActivity.albumSource = 1;
                SelectionConfig selectionConfig25 = new SelectionConfig();
                selectionConfig25.activity = personDetailActivity;
                selectionConfig25.mimeType = 1;
                selectionConfig25.enableCrop = true;
                selectionConfig25.displayCamera = true;
                selectionConfig25.maxSelectNum = 1;
                selectionConfig25.openPictureSelector();
                return;
            default:
                UserDetailActivity userDetailActivity = (UserDetailActivity) obj;
                long userId = userDetailActivity.userId;
                SourceScene source = SourceScene.LIVE;
                // Kind 28 navigates to the same user-detail route with the current userId, index 0
                // and source LIVE, then finishes this instance, so the screen is replaced by a
                // fresh one.
                StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", source);
                userDetailActivity.finish();
                return;
        }
    }

   
    
    /**
     * Fixed at construction; invoke and every helper switch on it.
     */
    public final int kind;
}
