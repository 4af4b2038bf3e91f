/*
 * Displays a gift panel whose tabs pick a gift group, shows the group's gifts in a paged grid,
 * tracks the coin balance and sends the selected gift through ConfigViewModel. onCreateView fills
 * binding, bindViews then wires listeners, the balance, tab styling, ViewModel response handling
 * and an event-bus collector, and loadData starts the data-loading coroutines. onGroupSelected
 * swaps the grid contents and selection, and sendGift checks the balance for non-backpack gifts,
 * launches a GiftExchangeJob, updates backpack stock and reports a GiftItemWrapper to
 * giftSendFlow. Every view access goes through binding, so nothing touching views may run before
 * onCreateView. showLuckyResult renders a reward amount as per-character icons and queues results
 * that arrive while one is still showing.
 */
package app.gift;

import java.util.Map;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import app.person.ui.DispatchCallback;

import app.live.viewmodel2.ConfigViewModel;

import live.room.ui.ViewHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cb.components.recycler.GridViewPager;
import com.cb.components.shape.builder.ShapeDrawableBuilder;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.route.provider.IProductService;
import com.cb.httpworker.response.product.GiftCategory;
import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftItem;
import com.cb.httpworker.response.product.LuckyGiftResult;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import com.sysaro.product.helper.GiftAnimHelper;
import com.sysaro.product.view.ComboView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.upload.RoomService;

import net.lucode.hackware.magicindicator.MagicIndicator;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

import app.ui.binding.AutoScrollBinding;
import app.ui.binding.ComboPanelBinding;
import kotlinx.coroutines.flow.SharedFlow;
import app.flow.EventBus;
import app.analytics.EventTracker;
import app.scene.LiveImChatType;
import app.scene.RechargePopupInfo;
import app.gift.intent.SendGiftIntent;
import app.gift.GiftItemWrapper;
import app.live.pk.ActionHandler;
import app.live.pk.LayoutChangeAction;
import app.dispatch5.TaskRunnable;
import app.live.viewmodel2.DownloadViewModel;
import app.live.viewmodel2.GiftDataLoadAction;
import app.live.viewmodel2.GiftExchangeJob;
import app.live.viewmodel2.ResponseDispatcher;
import app.store.UserInfoStore;
import app.dispatch2.DrawableUtils;
import app.state.flow.FunctionWrapper;
import app.backpack2.ViewModelStoreProducer;
import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.ui.animation.DeferredTask;
import app.camera.StringFormatter;
import app.person.ui.ViewClickDispatcher;
import adapters.ClickHandler;
import live.room.ui.LayoutViewFactory;
import kotlin.Lazy;

import kotlin.Pair;
import gift.GiftDialogConfig;
import app.span.CoinIconSpan;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import util.DimensionUtils;
import kotlin.reflect.KClass;
import text.StringUtils;
import androidx.core.view.ViewGroupKt;
import base.BaseFragment;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

public final class GiftPanelFragment extends BaseFragment<Object> {
    /**
     * Eleven keys, '+' and '0' to '9', map to drawable resource ids; showLuckyResult leaves any
     * character without an entry, such as '-', as plain text.
     */
    public static final Map emojiDigitIcons;
    /**
     * Assigned only in onCreateView; every read null-checks it and throws
     * UninitializedPropertyAccessException, so view code must run after view creation and before
     * the fragment drops the reference.
     */
    public ComboPanelBinding binding;
    /**
     * Called at the end of a successful sendGift with the gift, count, combo id and combo view
     * count; when null, the send still happens but nobody is notified.
     */
    public Function1 giftSendFlow;
    public Function1 panelFlow;
    /**
     * Null blocks sendGift and refreshLuckyJob entirely; onGroupSelected replaces it with the
     * group's first gift except for a non-backpack group in a LIVE chat.
     */
    public GiftItem selectedGift;
    public GiftGroupItem selectedGroup;
    /**
     * Set to true by showLuckyResult; while true, new results are appended to pendingResults
     * instead of replacing the text on screen.
     */
    public boolean isAnimating;
    /**
     * Most recent charge view returned by IProductService; showProductDialog reuses it as a guard
     * so a second one is not created while the first is added or its dialog is showing.
     */
    public DialogFragment productDialog;
    /**
     * Index of the group last passed to onGroupSelected.
     */
    public int selectedPosition;
    /**
     * At most one coroutine is held here; refreshLuckyJob cancels it before launching another.
     */
    public Job luckyJob;
    public final RoomService lock = new RoomService();
    public final Lazy argsLazy;
    /**
     * -1 means not yet loaded; sendGift treats any value at or below zero as insufficient, so a
     * send before setBalance runs opens the charge view.
     */
    public long coinBalance;
    public final GiftAnimHelper giftAnimHelper;
    /**
     * Preset send multipliers, 1, 10, 99 and 199.
     */
    public final Integer[] comboCounts;
    /**
     * Gifts per send, starting at 1; it multiplies the price in the balance check and becomes the
     * send count when canCombo is true.
     */
    public int comboMultiplier;
    /**
     * Handler from ViewHelper.lifecycleFlow, used by showLuckyResult to schedule hideAnimRunnable.
     */
    public final Lazy handlerLazy;
    public final Lazy viewModelLazy;
    /**
     * ConfigViewModel resolved through the owner built in the constructor; sendGift launches
     * exchanges in its scope and bindViews collects its responses and observes it.
     */
    public final ViewModelLazy giftViewModel;
    public final LayoutChangeAction layoutChangeListener;
    /**
     * Lucky results held back while isAnimating is true, in arrival order.
     */
    public final ArrayList pendingResults;
    /**
     * Task scheduled 1000 ms after each lucky result is shown.
     */
    public final DeferredTask hideAnimRunnable;
    public final ArrayList pendingGifts;

    // Drawable used for each character of a lucky-gift reward text
    static {
        // Character keys hold boxed chars, matching the boxed char that showLuckyResult passes to
        // get.
        Character plusKey = '+';
        Integer plusIcon = 2131231295;
        Pair plusPair = new Pair(plusKey, plusIcon);
        Character zeroKey = '0';
        Integer zeroIcon = 2131231081;
        Pair zeroPair = new Pair(zeroKey, zeroIcon);
        Character oneKey = '1';
        Integer oneIcon = 2131231082;
        Pair onePair = new Pair(oneKey, oneIcon);
        Character twoKey = '2';
        Integer twoIcon = 2131231083;
        Pair twoPair = new Pair(twoKey, twoIcon);
        Character threeKey = '3';
        Integer threeIcon = 2131231084;
        Pair threePair = new Pair(threeKey, threeIcon);
        Character fourKey = '4';
        Integer fourIcon = 2131231085;
        Pair fourPair = new Pair(fourKey, fourIcon);
        Character fiveKey = '5';
        Integer fiveIcon = 2131231086;
        Pair fivePair = new Pair(fiveKey, fiveIcon);
        Character sixKey = '6';
        Integer sixIcon = 2131231087;
        Pair sixPair = new Pair(sixKey, sixIcon);
        Character sevenKey = '7';
        Integer sevenIcon = 2131231088;
        Pair sevenPair = new Pair(sevenKey, sevenIcon);
        Character eightKey = '8';
        Integer eightIcon = 2131231089;
        Pair eightPair = new Pair(eightKey, eightIcon);
        Character nineKey = '9';
        Integer nineIcon = 2131231090;
        emojiDigitIcons = MapsKt.mapOf(plusPair, zeroPair, onePair, twoPair, threePair, fourPair, fivePair, sixPair, sevenPair, eightPair, new Pair(nineKey, nineIcon));
    }

    /**
     * Only lazies and plain objects are built here, so neither the arguments nor any ViewModel is
     * resolved until first use.
     */
    public GiftPanelFragment() {
        LiveConfigLambda argsConfig = new LiveConfigLambda(this, 0);
        argsLazy = LazyKt.lazy(argsConfig);
        // Marks the balance as unknown until setBalance parses a real value.
        coinBalance = -1L;
        giftAnimHelper = new GiftAnimHelper();
        comboCounts = new Integer[]{1, 10, 99, 199};
        comboMultiplier = 1;
        handlerLazy = ViewHelper.lifecycleFlow(this);
        LiveConfigLambda viewModelConfig = new LiveConfigLambda(this, 1);
        viewModelLazy = LazyKt.lazy(viewModelConfig);
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 1);
        // The same ownerLazy feeds the store, extras and factory producers, so all three resolve
        // against one owner from ViewModelOwnerProvider rather than each looking it up separately.
        Lazy ownerLazy = DrawableUtils.createFactory(new FunctionWrapper(5, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 4);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy, 4);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 4);
        // ViewModelLazy creates the ConfigViewModel on the first getValue and returns the same
        // instance afterwards.
        giftViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutChangeListener = new LayoutChangeAction(this, 5);
        pendingResults = new ArrayList();
        hideAnimRunnable = new DeferredTask(this, 22);
        pendingGifts = new ArrayList();
    }

    // Suspends until the posted scroll task resumes the continuation
    public static final Object awaitScrollReset(GiftPanelFragment panel, AutoScrollBinding scrollBinding, Continuation continuation) {
        panel.getClass();
        // The scroll position is reset immediately, before the coroutine suspends.
        scrollBinding.scrollView.scrollTo(0, 0);
        Handler handler = new Handler(Looper.getMainLooper());
        // Wrapping the intercepted continuation lets the posted task resume the caller on its own
        // dispatcher, and cancellation of the caller reaches invokeOnCancellation.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // On cancellation ActionHandler receives the same binding and handler that the posted task
        // uses.
        cancellable.invokeOnCancellation(new ActionHandler(15, scrollBinding, handler));
        // The coroutine stays suspended until TaskRunnable, run on the main looper, completes the
        // cancellable continuation.
        handler.post(new TaskRunnable(scrollBinding, handler, cancellable, 19, 0));
        // getResult returns COROUTINE_SUSPENDED while the continuation is not yet resumed, which
        // tells the calling state machine to suspend.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Either queues the result or shows it at once as "+" followed by the amount, each character
     * drawn as an icon, then schedules the hide task.
     */
    public static final void showLuckyResult(GiftPanelFragment fragment, LuckyGiftResult result) {
        // Queued results are not shown here; this method only appends them.
        if (fragment.isAnimating) {
            fragment.pendingResults.add(result);
        } else {
            Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), 2130771984);
            ComboPanelBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing first lets the entry animation restart from its beginning when a result
            // arrives while the previous animation still runs.
            binding1.titleText.clearAnimation();
            ComboPanelBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.titleText.startAnimation(animation);
            // For an amount of 25 the text becomes "+25", three characters long.
            SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.concat("+", result.getLuckyBackNum()));
            int index = 0;
            int spanStart = 0;
            // Character i gets the span [i, i+1); for "+25" that is '+' at 0 to 1, '2' at 1 to 2
            // and '5' at 2 to 3.
            while (index < builder.length()) {
                char ch = builder.charAt(index);
                int spanEnd = spanStart + 1;
                Integer iconRes = (Integer) emojiDigitIcons.get(ch);
                if (iconRes != null) {
                    Drawable drawable = fragment.getResources().getDrawable(iconRes.intValue());
                    // The intrinsic size is set as bounds because a drawable with empty bounds
                    // draws nothing.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge
                    // does not take on the icon.
                    builder.setSpan(new CoinIconSpan(drawable), spanStart, spanEnd, 33);
                }
                index++;
                spanStart = spanEnd;
            }
            ComboPanelBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.titleText.setText(builder);
            ComboPanelBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Full opacity and a cancelled property animation stop an earlier fade from continuing
            // over the new text.
            binding4.titleText.setAlpha(1.0F);
            ComboPanelBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.titleText.animate().cancel();
            Lazy handlerLazy = fragment.handlerLazy;
            Handler handler = (Handler) handlerLazy.getValue();
            DeferredTask hideRunnable = fragment.hideAnimRunnable;
            // The hide task is re-posted for every shown result, delayed 1000 ms.
            handler.removeCallbacksAndMessages(hideRunnable);
            ((Handler) handlerLazy.getValue()).postDelayed(hideRunnable, 1000L);
            // Stays true until something clears it, so every later call only fills pendingResults.
            fragment.isAnimating = true;
        }
    }

    /**
     * The overlay is disabled only for a locked gift; it is enabled when no gift is selected as
     * well.
     */
    public static final void updateSendButton(GiftPanelFragment fragment) {
        GiftItem gift = fragment.selectedGift;
        if (gift != null && gift.isLock()) {
            ComboPanelBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.overlay.setEnabled(false);
        } else {
            ComboPanelBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.overlay.setEnabled(true);
        }
    }

    /**
     * index must be valid for data.getList(), or the get throws. Only a non-backpack group in a
     * LIVE chat shows leftPanel on a dark frame and keeps the current gift; a backpack group,
     * another chat type or null config hides leftPanel, clears the frame and preselects the
     * group's first gift.
     */
    public static final void onGroupSelected(int index, GiftGroupData data, GiftPanelFragment fragment) {
        fragment.selectedPosition = index;
        GiftGroupItem item = (GiftGroupItem) data.getList().get(index);
        ShapeDrawableBuilder builder;
        l1: {
            if (!item.isBackpack()) {
                GiftDialogConfig config = fragment.getPanelParams();
                if ((config != null ? config.chatType : null) == LiveImChatType.LIVE) {
                    ComboPanelBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.leftPanel.setVisibility(0);
                    ComboPanelBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder = binding2.framePanel.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#27242B"));
                    // Leaving the block here skips the preselection below, so selectedGift keeps
                    // whatever it held before.
                    break l1;
                }
            }
            List<GiftItem> items = item.getItems();
            // Null when the group has no item list or an empty one.
            fragment.selectedGift = items != null ? (GiftItem) CollectionsKt.firstOrNull(items) : null;
            ComboPanelBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide(binding1.leftPanel);
            ComboPanelBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            builder = binding2.framePanel.getShapeDrawableBuilder().setSolidColor(0);
        }
        builder.intoBackground();
        fragment.selectedGroup = item;
        Pair[] pairs = new Pair[2];
        String groupName = item.getGroupName();
        // A missing group name is tracked as an empty string.
        String typeValue = groupName == null ? "" : groupName;
        pairs[0] = new Pair("type", typeValue);
        GiftDialogConfig config = fragment.getPanelParams();
        LiveImChatType source;
        // Null config or a null chat type is reported as LIVE.
        if (config == null || (source = config.chatType) == null) {
            source = LiveImChatType.LIVE;
        }
        pairs[1] = new Pair("source", source);
        EventTracker.trackEventWithParams("gift_panel", MapsKt.mapOf(pairs));
        // A null item list is shown as an empty grid rather than passing null to setData.
        List items = ((GiftGroupItem) data.getList().get(index)).getItems();
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        ComboPanelBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each selection installs a fresh GiftItemDelegate for the grid.
        GiftItemDelegate pageDelegate = new GiftItemDelegate(fragment);
        binding2.gridPager.setData(items, pageDelegate);
    }

    /**
     * Does nothing without a selection, which leaves any running lucky job alive; otherwise it
     * cancels the old job and shows shapePanel with a new loop only for LUCKY_GIFT.
     */
    public static void refreshLuckyJob(GiftPanelFragment fragment) {
        GiftItem gift = fragment.selectedGift;
        if (gift != null) {
            Job job = fragment.luckyJob;
            if (job != null) {
                // Cancelling before relaunching keeps two loops from running for different gifts.
                job.cancel((CancellationException) null);
            }
            if (gift.getCategory() == GiftCategory.LUCKY_GIFT) {
                ComboPanelBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.shapePanel.setVisibility(0);
                // Launched in the lifecycle scope, so the loop ends when the fragment is
                // destroyed; 3000 ms is passed with the gift.
                fragment.luckyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftBroadcastLoop(fragment, gift, 3000L, null));
            } else {
                ComboPanelBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewHelper.hide(binding1.shapePanel);
            }
        }
    }

    @Override
    public final void initArguments(Bundle bundle) {}

    @Override
    public final void setupWindow() {
        // The base dim setting is applied first; the window attributes below then override the dim
        // amount.
        setDimAmount(-1.0F);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Attributes are read, dimAmount is set to zero so the content behind the panel is
                // not darkened, and setAttributes writes them back so the window applies the
                // change.
                Window currentWindow = dialog.getWindow();
                WindowManager.LayoutParams attributes;
                if (currentWindow != null && (attributes = currentWindow.getAttributes()) != null) {
                    attributes.dimAmount = 0.0F;
                } else {
                    attributes = null;
                }
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Resolved once by LiveConfigLambda on first call and may be null, which is why every caller
     * null-checks the result.
     */
    public final GiftDialogConfig getPanelParams() {
        return (GiftDialogConfig) argsLazy.getValue();
    }

    /**
     * Sends the selected gift; a null selection makes this a no-op.
     */
    public final void sendGift() {
        GiftItem gift = this.selectedGift;
        if (gift != null) {
            GiftGroupItem group = selectedGroup;
            int backpackFlag;
            if (group != null && group.isBackpack()) {
                backpackFlag = 1;
            } else {
                backpackFlag = 0;
            }
            // Price is parsed from its string form and scaled by the multiplier, e.g. price "20"
            // with multiplier 10 gives 200.
            int totalPrice = ViewHelper.parseIntSafe(gift.getGiftPrice()) * comboMultiplier;
            String idValue = "";
            if (backpackFlag == 0) {
                long balance = this.coinBalance;
                // Backpack gifts skip this check. With balance 150 and total 200, the charge view
                // is requested, the combo resets and coin_shortage is tracked as "50"; with
                // balance -1 the shortage becomes 201.
                if (balance <= 0L || totalPrice > balance) {
                    showProductDialog();
                    ComboPanelBinding binding1 = binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Resetting the combo view ends the current streak, since no gift was sent.
                    binding1.comboView.reset();
                    Pair[] pairs = new Pair[5];
                    RechargePopupInfo source = RechargePopupInfo.LIVE_GIFT_PANEL;
                    pairs[0] = new Pair("source", source);
                    Integer giftId = gift.getId();
                    pairs[1] = new Pair("gift_id", giftId);
                    GiftDialogConfig config = getPanelParams();
                    String userId;
                    if (config == null || (userId = config.userId) == null) {
                        userId = "";
                    }
                    pairs[2] = new Pair("user_id", userId);
                    GiftDialogConfig config2 = getPanelParams();
                    if (config2 != null) {
                        String roomId = config2.roomId;
                        if (roomId != null) {
                            idValue = roomId;
                        }
                    }
                    pairs[3] = new Pair("room_id", idValue);
                    String shortage = String.valueOf(totalPrice - this.coinBalance);
                    pairs[4] = new Pair("coin_shortage", shortage);
                    EventTracker.trackEventWithParams("gift_insufficient", MapsKt.mapOf(pairs));
                    return;
                }
            }
            // While the combo view holds an id, every send in the streak reuses it; the first send
            // creates a random UUID. Outside combo mode the id stays an empty string.
            if (canCombo()) {
                ComboPanelBinding binding1 = binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ComboView comboView = binding1.comboView;
                idValue = comboView.comboId;
                if (idValue == null) {
                    idValue = UUID.randomUUID().toString();
                    comboView.comboId = idValue;
                }
            }
            ConfigViewModel user = (ConfigViewModel) giftViewModel.getValue();
            GiftDialogConfig config3;
            int sendSource;
            int sendCount;
            SendGiftIntent intent;
            // Source is 2 for backpack and 1 otherwise; count is the multiplier only when canCombo
            // allows it, otherwise 1.
            SendGiftIntent intentCopy = intent = new SendGiftIntent(gift, config3 = getPanelParams(), sendSource = backpackFlag != 0 ? 2 : 1, sendCount = canCombo() ? comboMultiplier : 1, idValue);
            // The exchange runs in the ViewModel scope, so it is not tied to this fragment's view
            // lifecycle.
            BuildersKt.launch(ViewModelKt.getViewModelScope(user), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftExchangeJob(user, gift, config3, sendSource, sendCount, intentCopy, null));
            if (backpackFlag != 0) {
                // With one unit left, the gift is removed from the group through the
                // GiftPanelLambda predicate; otherwise its count drops by one.
                if (gift.getNum() - 1 <= 0) {
                    GiftGroupItem group2 = selectedGroup;
                    if (group2 != null) {
                        List<GiftItem> items = group2.getItems();
                        if (items != null) {
                            CollectionsKt.removeAll(items, new GiftPanelLambda(this, 3));
                        } else {
                            items = null;
                        }
                        group2.setItems(items);
                    }
                } else {
                    gift.setNum(gift.getNum() - 1);
                }
                ComboPanelBinding binding1 = binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = binding1.gridPager.getViewPager();
                if (viewPager != null) {
                    RecyclerView.Adapter adapter = viewPager.getAdapter();
                    if (adapter != null) {
                        // A full refresh is used because the item may be removed or changed in
                        // place.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Backpack sends report one gift; other sends report the multiplier, even when
            // canCombo is false.
            int wrapperCount = backpackFlag != 0 ? 1 : comboMultiplier;
            int currentCount;
            if (backpackFlag != 0) {
                currentCount = 1;
            } else {
                ComboPanelBinding binding1 = binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The combo view's own counter is reported for non-backpack sends.
                currentCount = binding1.comboView.getCurrentCount();
            }
            Function1 sendFlow = this.giftSendFlow;
            if (sendFlow != null) {
                sendFlow.invoke(new GiftItemWrapper(gift, wrapperCount, idValue, currentCount));
            }
        }
    }

    /**
     * Shows the balance text, parses it into coinBalance for sendGift's check and stores the
     * string in UserSession, where bindViews reads it on the next bind.
     */
    public final void setBalance(String balance) {
        ComboPanelBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.descText.setText(balance);
        coinBalance = ViewHelper.parseLongSafe(balance);
        Lazy provider = UserInfoStore.provider;
        UserSession.getInstance().personalInfo.put("balance", balance);
    }

    /**
     * A selected tab gets the selected text colour and a filled background; an unselected tab gets
     * the other colour and a transparent fill.
     */
    public final void styleTab(ShapeTextView view, boolean selected) {
        ShapeDrawableBuilder builder;
        int color;
        if (selected) {
            view.setTextColor(getResources().getColor(2131099677));
            builder = view.getShapeDrawableBuilder();
            color = getResources().getColor(2131100622);
        } else {
            view.setTextColor(getResources().getColor(2131099687));
            builder = view.getShapeDrawableBuilder();
            color = 0;
        }
        // intoBackground applies the updated fill to the view.
        builder.setSolidColor(color).intoBackground();
    }

    /**
     * Returns early while the previous charge view is added or its dialog is showing, so repeated
     * failed sends do not stack views.
     */
    public final void showProductDialog() {
        DialogFragment existing = this.productDialog;
        if (existing != null) {
            if (existing.isAdded()) {
                return;
            }
            Dialog dialog = existing.getDialog();
            if (dialog != null && dialog.isShowing()) {
                return;
            }
        }
        IProductService service = (IProductService) StringFormatter.getService(IProductService.class);
        String userId = null;
        RechargeFragment chargeFragment = null;
        if (service != null) {
            Context context = requireContext();
            GiftDialogConfig config = getPanelParams();
            // A room id selects the LIVE variant; without one the IM variant is used.
            RechargePopupInfo type = (config != null ? config.roomId : null) != null ? RechargePopupInfo.LIVE : RechargePopupInfo.IM;
            GiftDialogConfig config2 = getPanelParams();
            chargeFragment = service.createChargeView(context, type, config2 != null ? config2.userId : userId);
        }
        // When the service is unavailable this stores null, so the next call tries again.
        this.productDialog = chargeFragment;
    }

    /**
     * True only for a non-backpack group, or no group at all, in a LIVE chat.
     */
    public final boolean canCombo() {
        GiftGroupItem group = selectedGroup;
        if (group != null && group.isBackpack()) {
            return false;
        }
        GiftDialogConfig config = getPanelParams();
        return (config != null ? config.chatType : null) == LiveImChatType.LIVE;
    }

    /**
     * Clears the animation view pool and removes the layout listener added in bindViews; binding
     * must still be set or this throws.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        giftAnimHelper.viewPool.clear();
        ComboPanelBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.shapeContainer.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinBalanceLoader(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558520, container, false);
        int viewId = 2131361931;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361931) != null) {
            viewId = 2131361977;
            FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(view, 2131361977);
            if (overlay != null) {
                viewId = 2131362046;
                View divider = ViewBindings.findChildViewById(view, 2131362046);
                if (divider != null) {
                    viewId = 2131362063;
                    ComboView comboView = (ComboView) ViewBindings.findChildViewById(view, 2131362063);
                    if (comboView != null) {
                        viewId = 2131362071;
                        ShapeConstraintLayout shapeContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131362071);
                        if (shapeContainer != null) {
                            viewId = 2131362079;
                            LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view, 2131362079);
                            if (leftPanel != null) {
                                viewId = 2131362080;
                                LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view, 2131362080);
                                if (rightPanel != null) {
                                    viewId = 2131362297;
                                    GridViewPager gridPager = (GridViewPager) ViewBindings.findChildViewById(view, 2131362297);
                                    if (gridPager != null) {
                                        viewId = 2131362420;
                                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362420);
                                        if (image != null) {
                                            viewId = 2131362575;
                                            ShapeLinearLayout shapePanel = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131362575);
                                            if (shapePanel != null) {
                                                viewId = 2131362581;
                                                MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362581);
                                                if (indicator != null) {
                                                    viewId = 2131362797;
                                                    ShapeFrameLayout framePanel = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362797);
                                                    if (framePanel != null) {
                                                        viewId = 2131363165;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363165);
                                                        if (titleText != null) {
                                                            viewId = 2131363170;
                                                            TextView descText = (TextView) ViewBindings.findChildViewById(view, 2131363170);
                                                            if (descText != null) {
                                                                viewId = 2131363400;
                                                                ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(view, 2131363400);
                                                                if (switcher != null) {
                                                                    ConstraintLayout rootLayout;
                                                                    ConstraintLayout result = rootLayout = (ConstraintLayout) view;
                                                                    binding = new ComboPanelBinding(rootLayout, overlay, divider, comboView,
                                                                            shapeContainer, leftPanel, rightPanel, gridPager, image,
                                                                            shapePanel, indicator, framePanel, titleText, descText,
                                                                            switcher);
                                                                    return result;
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void loadData() {
        DownloadViewModel value = (DownloadViewModel) viewModelLazy.getValue();
        value.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftDataLoadAction(value, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowcaseStarter(this, null));
    }

    @Override
    public final void bindViews() {
        Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
        ComboPanelBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.shapeContainer.addOnLayoutChangeListener(layoutChangeListener);
        GiftDialogConfig config = getPanelParams();
        ShapeDrawableBuilder builder;
        // Same LIVE test as canCombo, with no backpack check because no group has been selected
        // yet.
        if (((config != null ? config.chatType : null) != LiveImChatType.LIVE ? 0 : 1) != 0) {
            ComboPanelBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.leftPanel.setVisibility(0);
            ComboPanelBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            builder = binding3.framePanel.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#27242B"));
        } else {
            ComboPanelBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide(binding2.leftPanel);
            ComboPanelBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            builder = binding3.framePanel.getShapeDrawableBuilder().setSolidColor(0);
        }
        builder.intoBackground();
        ViewModelLazy giftLazy = giftViewModel;
        ConfigViewModel user = (ConfigViewModel) giftLazy.getValue();
        GiftPanelLambda responseCallback = new GiftPanelLambda(this, 4);
        // GiftPanelLambda with code 4 receives the ViewModel responses, collected in the ViewModel
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(user), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResponseDispatcher(user, responseCallback, null));
        Lazy provider = UserInfoStore.provider;
        // The stored balance defaults to "0" and is parsed and reformatted before setBalance, e.g.
        // "120" becomes 120 and then "120".
        setBalance(String.valueOf(ViewHelper.parseLongSafe(UserSession.getInstance().personalInfo.get("balance", "0"))));
        ComboPanelBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GiftPanelLambda dividerClick = new GiftPanelLambda(this, 0);
        ViewHelper.setThrottledClickListener(binding4.divider, dividerClick);
        ComboPanelBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 4 is INVISIBLE, so the combo view keeps its layout space while hidden.
        binding5.comboView.setVisibility(4);
        ComboPanelBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GiftItemDelegate comboListener = new GiftItemDelegate(this);
        binding6.comboView.setComboListener(comboListener);
        ComboPanelBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClickDispatcher clickDispatcher = new ViewClickDispatcher(this, 3);
        binding7.overlay.setOnClickListener(clickDispatcher);
        ComboPanelBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GiftPanelLambda imageClick = new GiftPanelLambda(this, 1);
        ViewHelper.setThrottledClickListener(binding8.image, imageClick);
        ((ConfigViewModel) giftLazy.getValue()).observe(this, new GiftPanelLambda(this, 2));
        ComboPanelBinding binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int index = 0;
        // Every leftPanel child is cast to ShapeTextView, so a child of another type throws
        // ClassCastException; the first child starts selected and each click handler gets its
        // child's index.
        for (Iterator iterator = ViewGroupKt.getChildren(binding9.leftPanel).iterator(); iterator.hasNext();) {
            Object child = iterator.next();
            int nextIndex = index + 1;
            // Overflow guard from the indexed iteration; a negative index means the counter
            // wrapped around.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view;
            View childView = view = (View) child;
            styleTab((ShapeTextView) view, index == 0);
            ViewHelper.setThrottledClickListener(childView, new ClickHandler(index, 5, this));
            index = nextIndex;
        }
        SharedFlow eventQueue = EventBus.eventQueue;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        DispatchCallback eventMapper = new DispatchCallback(eventQueue, 5);
        // The shared event queue is wrapped twice in DispatchCallback and each emission goes to
        // GiftComboAnimLambda; collection runs in the lifecycle scope and stops with it.
        FlowKt.launchIn(FlowKt.onEach(new DispatchCallback(eventMapper, 6), new GiftComboAnimLambda(this, null)), lifecycleScope);
        ComboPanelBinding binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutViewFactory viewFactory = new LayoutViewFactory(this, 1);
        // ViewSwitcher.setFactory creates both switcher children immediately through the factory.
        binding10.switcher.setFactory(viewFactory);
    }
}
