/*
 * Drives the gift bar of a live room. dispatchAnimItem sends each incoming gift or game item one
 * of three ways: it merges the item into a row already showing the same gift, shows it in a new
 * row while the bar holds fewer than two, or puts it in pendingQueue. showItem gets a row from
 * obtainHolder, which reuses a cached binding or inflates one, tags the row with its model and
 * holder, animates it in, and posts a per-row hide runnable that fires after 3 seconds. Win
 * effects are PAG files loaded from assets. clearAll, run on prepare and on reset, empties the
 * queues, the handler, the bar and the view model values.
 */
package live.room.ui;

import androidx.viewbinding.ViewBindings;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.global.notify.model.GiftInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.cb.global.route.provider.IGiftAnimService;
import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.product.GiftCategory;
import com.sysaro.live.model.AnimItemModel;
import com.sysaro.live.model.GameAnimItemModel;
import com.sysaro.live.model.GiftAnimItemModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

import app.events.DeferredAction;
import app.events.SdkUtils;
import app.flow.EventBus;
import app.live.databinding.GiftItemHolder;
import app.live.databinding.LiveRoomBinding2;
import app.live.databinding.LuckyGiftHolder;
import app.backpack2.CreationExtrasProducer;
import app.live.pk.FragmentStoreLambda;
import app.live.room2.LiveRoomFragment;
import app.math.TensorOps;
import app.room.SettingsViewModel;
import util.DimensionUtils;
import event.GiftAnimationEvent;
import kotlin.jvm.internal.Intrinsics;
import app.span.CoinIconSpan;
import text.StringUtils;
import androidx.core.view.ViewGroupKt;
import kotlin.io.CloseableKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GiftAnimController extends LivePanelPresenter {
    /**
     * While true, playWinEffect parks items in pausedQueue instead of playing them. clearAll sets
     * it back to false.
     */
    public boolean paused;
    /**
     * Items waiting for a free row. For a combo gift, a queued entry with the same tag is
     * overwritten instead of appended.
     */
    public final ArrayList<AnimItemModel> pendingQueue;
    /**
     * Items whose win effect was asked for while paused. Only clearAll empties this list.
     */
    public final ArrayList<AnimItemModel> pausedQueue;
    public final LinearLayout container;
    public final IGiftAnimService giftAnimService;
    public final Lazy handlerLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * Detached row bindings kept for reuse. obtainHolder removes an entry when it hands it out, so
     * one binding is never given to two rows.
     */
    public final ArrayList activeViews;
    /**
     * Registered on the top PAG view in observe().
     */
    public final PagAnimationListener animListener;

    public GiftAnimController(LiveRoomFragment fragment) {
        super(fragment);
        // The settings view model is created lazily through the fragment's store and extras
        // lambdas. Its LiveData drives the callbacks wired in observe().
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new FragmentStoreLambda(fragment, 17), new FragmentStoreLambda(fragment, 18), new CreationExtrasProducer(fragment, 21));
        this.activeViews = new ArrayList();
        this.pendingQueue = new ArrayList();
        this.pausedQueue = new ArrayList();
        this.container = ((LiveRoomBinding2) fragment.getBinding()).giftBar;
        // The gift animation service is looked up through ARouter. Rows for items that were not
        // sent locally pass their fly-out animation to it.
        this.giftAnimService = (IGiftAnimService) ARouter.getInstance().navigation(IGiftAnimService.class);
        // Handler that carries every row's hide runnable. clearAll removes everything posted to
        // it.
        this.handlerLazy = ViewHelper.lifecycleFlow(fragment);
        this.animListener = new PagAnimationListener(this);
    }

    /**
     * Merge key is the model tag. A shown row with the same tag absorbs the new gift and the
     * method returns. Otherwise the gift goes to a new row, or to pendingQueue when two rows are
     * already shown. Lucky rewards and game items never merge. They are only shown or queued.
     * Models of any other type are ignored.
     */
    public static final void dispatchAnimItem(GiftAnimController controller, AnimItemModel model) {
        ArrayList<AnimItemModel> pendingQueue = controller.pendingQueue;
        ViewGroup container = controller.container;
        if (model instanceof GiftAnimItemModel) {
            GiftAnimItemModel giftModel = (GiftAnimItemModel) model;
            if (!giftModel.isLuckyReward()) {
                // Look for an item on screen that already shows this gift
                Iterator iterator = ViewGroupKt.getChildren(container).iterator();
                View shownView = null;
                while (iterator.hasNext()) {
                    View child = (View) iterator.next();
                    // Every child of the bar must carry its AnimItemModel as its tag, which
                    // showItem sets, or this cast and call fail.
                    if (Intrinsics.areEqual(((AnimItemModel) child.getTag()).getTag(), giftModel.getTag())) {
                        shownView = child;
                        break;
                    }
                }
                int count = 1;
                if (shownView != null) {
                    // The holder tag is set by obtainHolder. A matching row whose holder is not a
                    // GiftItemHolder gets no update, and the new item is still dropped by the
                    // return below.
                    Object holder = shownView.getTag(2131362845);
                    if (holder instanceof GiftItemHolder) {
                        GiftAnimItemModel shownModel = (GiftAnimItemModel) shownView.getTag();
                        GiftInfo giftInfo = giftModel.getMessage().getGiftInfo();
                        // Without a combo id the shown count grows by the send count stored on the
                        // shown row's model, or by 1 if it has no gift info. For example, count 3
                        // with send count 2 becomes X5.
                        if (TextUtils.isEmpty(giftInfo != null ? giftInfo.getComboId() : null)) {
                            int shownCount = shownModel.getCount();
                            GiftInfo shownInfo = shownModel.getMessage().getGiftInfo();
                            shownModel.setCount(shownCount + (shownInfo != null ? shownInfo.getSendCount() : count));
                        } else {
                            GiftInfo newInfo = giftModel.getMessage().getGiftInfo();
                            // With a combo id the count is replaced by the new message's combo
                            // number, or set to 1 if it has no gift info.
                            shownModel.setCount(newInfo != null ? newInfo.getComboNum() : count);
                        }
                        controller.animateGiftCount((GiftItemHolder) holder, shownModel);
                    }
                    return;
                }
                // The bar is full, so the item has to wait in pendingQueue.
                if (container.getChildCount() >= 2) {
                    GiftInfo giftInfo = giftModel.getMessage().getGiftInfo();
                    String comboId = giftInfo != null ? giftInfo.getComboId() : null;
                    if (comboId != null && comboId.length() != 0) {
                        // A queued item of the same combo is replaced instead of queued again
                        int index = -1;
                        int position = 0;
                        for (AnimItemModel queuedModel : pendingQueue) {
                            if (Intrinsics.areEqual(queuedModel.getTag(), giftModel.getTag())) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        // Only the first queued entry with the same tag is replaced, which keeps
                        // one entry per combo in the queue. The new model takes the old entry's
                        // place, so the queue order is kept.
                        if (index >= 0) {
                            GiftInfo comboInfo = giftModel.getMessage().getGiftInfo();
                            // The count prefers a positive combo number and falls back to the send
                            // count. With no gift info it stays 1. For example, combo 0 with send
                            // count 10 gives X10.
                            if (comboInfo != null && comboInfo.getComboNum() > 0) {
                                GiftInfo info = giftModel.getMessage().getGiftInfo();
                                if (info != null) {
                                    count = info.getComboNum();
                                }
                            } else {
                                GiftInfo info = giftModel.getMessage().getGiftInfo();
                                if (info != null) {
                                    count = info.getSendCount();
                                }
                            }
                            giftModel.setCount(count);
                            pendingQueue.set(index, giftModel);
                            return;
                        }
                    }
                    pendingQueue.add(giftModel);
                    return;
                }
                // A new row starts its count the same way: the combo number if positive, otherwise
                // the send count, otherwise 1.
                GiftInfo giftInfo = giftModel.getMessage().getGiftInfo();
                if (giftInfo != null && giftInfo.getComboNum() > 0) {
                    GiftInfo info = giftModel.getMessage().getGiftInfo();
                    if (info != null) {
                        count = info.getComboNum();
                    }
                } else {
                    GiftInfo info = giftModel.getMessage().getGiftInfo();
                    if (info != null) {
                        count = info.getSendCount();
                    }
                }
                giftModel.setCount(count);
                controller.showItem(giftModel);
                return;
            }
            // Lucky reward gifts skip the merge search. Each one gets its own row or a queue slot.
            if (container.getChildCount() >= 2) {
                pendingQueue.add(giftModel);
            } else {
                controller.showItem(giftModel);
            }
        } else if (model instanceof GameAnimItemModel) {
            if (container.getChildCount() >= 2) {
                pendingQueue.add(model);
            } else {
                controller.showItem(model);
            }
        }
    }

    /**
     * While paused, the model itself is deferred, not the effect. Otherwise the win type selects
     * an effect level. An unknown level or an asset that fails to load plays nothing. The
     * animation task runs in the fragment's lifecycle scope.
     */
    public static final void playWinEffect(GiftAnimController controller, AnimItemModel model, int winType) {
        if (controller.paused) {
            controller.pausedQueue.add(model);
        } else {
            WinTypeItem item = (WinTypeItem) WinTypeItem.EFFECTS_BY_LEVEL.get(winType);
            if (item != null) {
                PAGFile file = controller.loadPagFile(item.effectPath);
                if (file != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controller.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagAnimationTask(controller, model, file, item, null));
                }
            }
        }
    }

    /**
     * Needs the fragment binding to exist, because the listener is added to its top PAG view.
     * Callback indexes 0, 1 and 2 go to the loading, error and pending LiveData, each observed
     * with the fragment as its lifecycle owner.
     */
    @Override // live.room.ui.LivePanelPresenter
    public final void observe() {
        ((LiveRoomBinding2) this.fragment.getBinding()).pagView.addListener(this.animListener);
        GiftAnimCallback callback = new GiftAnimCallback(this, 0);
        ((SettingsViewModel) this.viewModelLazy.getValue()).loading.observe(this.fragment, new androidx.lifecycle.i0_2(11, callback));
        callback = new GiftAnimCallback(this, 1);
        ((SettingsViewModel) this.viewModelLazy.getValue()).error.observe(this.fragment, new androidx.lifecycle.i0_2(11, callback));
        callback = new GiftAnimCallback(this, 2);
        ((SettingsViewModel) this.viewModelLazy.getValue()).pending.observe(this.fragment, new androidx.lifecycle.i0_2(11, callback));
    }

    @Override // live.room.ui.LivePanelPresenter
    public final void onPrepare() {
        clearAll();
    }

    @Override // live.room.ui.LivePanelPresenter
    public final void reset() {
        clearAll();
    }

    /**
     * Returns early when the fragment has no context, because requireContext below would throw.
     * Lucky rewards and game items use the lucky layout. Every other model uses the regular gift
     * row.
     */
    public final void showItem(AnimItemModel animItemModel) {
        if (this.fragment.getContext() == null) {
            return;
        }
        final ViewGroup viewGroup = this.container;
        if (!animItemModel.isLuckyReward() && !(animItemModel instanceof GameAnimItemModel)) {
            ViewBinding binding = obtainHolder(animItemModel);
            binding.getRoot().setTag(animItemModel);
            View view = binding.getRoot();
            GiftItemHolder holder = (GiftItemHolder) binding;
            holder.nameView.setText(animItemModel.getDisplayName());
            String displayIconUrl = animItemModel.getDisplayIconUrl();
            // The gift icon loads with no placeholder. The avatar loads with a placeholder
            // drawable.
            SdkUtils.loadInto(holder.giftIconView, displayIconUrl, null, false, null, 0.0F, null, null, null, 1022);
            SdkUtils.loadInto(holder.avatarView, animItemModel.getDisplayAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
            boolean isGift = animItemModel instanceof GiftAnimItemModel;
            int badgeRes;
            if (isGift) {
                GiftInfo giftInfo = ((GiftAnimItemModel) animItemModel).getMessage().getGiftInfo();
                // Lucky-category gifts get their own badge. All other rows get the default badge.
                if ((giftInfo != null ? giftInfo.getCategory() : null) == GiftCategory.LUCKY_GIFT) {
                    badgeRes = 2131231484;
                } else {
                    badgeRes = 2131231076;
                }
            } else {
                badgeRes = 2131231076;
            }
            holder.badgeView.setImageResource(badgeRes);
            view.clearAnimation();
            // A reused row may still be attached to a parent. It is detached first because addView
            // throws on a view that already has a parent.
            ViewHelper.removeFromParent(view);
            viewGroup.addView(view);
            view.setVisibility(0);
            Animation animation = AnimationUtils.loadAnimation(this.fragment.requireContext(), 2130771984);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            view.startAnimation(animation);
            // Only gift models get the count pulse, the tip text and the hide timer from this
            // path.
            if (isGift) {
                animateGiftCount(holder, (GiftAnimItemModel) animItemModel);
            }
        } else {
            ViewBinding binding = obtainHolder(animItemModel);
            binding.getRoot().setTag(animItemModel);
            LuckyGiftHolder holder = (LuckyGiftHolder) binding;
            holder.nameView.setText(animItemModel.getDisplayName());
            SdkUtils.loadInto(holder.avatarView, animItemModel.getDisplayAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
            View root = holder.root;
            root.clearAnimation();
            ViewHelper.removeFromParent(root);
            viewGroup.addView(root);
            root.setVisibility(0);
            TensorOps.spin(holder.iconView);
            PAGView bgEffectView = holder.bgEffectView;
            // The background effect loops up to 100 times. The hide runnable removes the row long
            // before that.
            bgEffectView.setRepeatCount(100);
            bgEffectView.setVisibility(0);
            bgEffectView.play();
            Runnable hideRunnable = getHideRunnable(holder);
            // Any earlier post of this row's runnable is removed, so the 3 second timer starts
            // over and only one post is pending.
            getHandler().removeCallbacks(hideRunnable);
            getHandler().postDelayed(hideRunnable, 3000L);
            Animation animation = AnimationUtils.loadAnimation(this.fragment.requireContext(), 2130771984);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            root.startAnimation(animation);
            Context context = this.fragment.requireContext();
            TextView descView = holder.descView;
            // The description text is built by ChatUiHelper for this model and view.
            descView.setText(ChatUiHelper.Companion.setImageLoadCallback(context, animItemModel, descView, false));
            int winType = animItemModel.getWinType();
            WinTypeItem item = (WinTypeItem) WinTypeItem.EFFECTS_BY_LEVEL.get(winType);
            // Without a known win level or a loadable effect file, the row shows without the win
            // effect.
            if (item == null) {
                return;
            }
            PAGFile file = loadPagFile(item.effectPath);
            if (file == null) {
                return;
            }
            // Image layer 0 of the effect is replaced by a bitmap that ChatUiHelper renders from
            // the back number and the effect item.
            file.replaceImage(0,
                    PAGImage.FromBitmap(ChatUiHelper.Companion.rendered(this.fragment.requireContext(), String.valueOf(animItemModel.getBackNum()), item)));
            PAGView winEffectView = holder.winEffectView;
            winEffectView.setComposition(file);
            winEffectView.play();
        }
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * Reads the whole asset into memory and parses it. closeFinally closes the stream on success
     * and on failure, and rethrows the failure. Any Exception, including a missing asset, becomes
     * null, which is why every caller checks for null.
     */
    public final PAGFile loadPagFile(String path) {
        try {
            InputStream stream = this.fragment.requireContext().getAssets().open(path);
            PAGFile file;
            try {
                file = PAGFile.Load(ByteStreamsKt.readBytes(stream));
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(stream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(stream, null);
            return file;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Loads the row's background effect so it is ready. It is set to play three times but left
     * INVISIBLE until animateGiftCount shows and plays it. Only IOException is caught and printed.
     * If parsing yields null, the view is left as it was.
     */
    public final void loadPagInto(PAGView pagView, String path) {
        try {
            InputStream stream = this.fragment.requireContext().getAssets().open(path);
            PAGFile file;
            try {
                file = PAGFile.Load(ByteStreamsKt.readBytes(stream));
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(stream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(stream, null);
            if (file != null) {
                pagView.setComposition(file);
                pagView.setRepeatCount(3);
                pagView.setVisibility(4);
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    /**
     * Caches one hide action per row on the root's tag. removeCallbacks only cancels the same
     * Runnable instance, so a new object on every call would leave earlier posts alive and hide
     * the row too soon.
     */
    public final Runnable getHideRunnable(ViewBinding binding) {
        Object tag = binding.getRoot().getTag(2131362121);
        Runnable runnable;
        if (tag instanceof Runnable) {
            runnable = (Runnable) tag;
        } else {
            runnable = null;
        }
        if (runnable != null) {
            return runnable;
        }
        DeferredAction action = new DeferredAction(21, binding, this);
        binding.getRoot().setTag(2131362121, action);
        return action;
    }

    /**
     * Returns a cached binding of the matching row type if there is one. Otherwise it inflates a
     * new row and checks that every required child exists. A reused binding keeps its loaded
     * effect. Only new rows reach loadPagInto below.
     */
    public final ViewBinding obtainHolder(AnimItemModel animItemModel) {
        boolean luckyReward = animItemModel.isLuckyReward();
        ArrayList activeViews = this.activeViews;
        // Starts at the description id because a missing description view falls through the nested
        // checks without assigning it. The id then names that view in the error.
        int missingId = 2131362941;
        int index = -1;
        LiveRoomFragment fragment = this.fragment;
        PAGView pagView;
        ViewBinding holder;
        String pagPath;
        if (!luckyReward && !(animItemModel instanceof GameAnimItemModel)) {
            int position = 0;
            for (ViewBinding cached : (ArrayList<ViewBinding>) activeViews) {
                if (cached instanceof GiftItemHolder) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index >= 0) {
                return (ViewBinding) activeViews.remove(index);
            }
            // Inflated with the gift bar as the layout parent but not attached. showItem adds the
            // row to the bar later.
            View root = fragment.getLayoutInflater().inflate(2131558636, ((LiveRoomBinding2) fragment.getBinding()).giftBar, false);
            RoundImageView avatarView = (RoundImageView) ViewBindings.findChildViewById(root, 2131361899);
            giftHolder: {
                if (avatarView != null) {
                    ImageView badgeView = (ImageView) ViewBindings.findChildViewById(root, 2131361917);
                    if (badgeView != null) {
                        ImageView giftIconView = (ImageView) ViewBindings.findChildViewById(root, 2131362295);
                        if (giftIconView != null) {
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362350) != null) {
                                TextView nameView = (TextView) ViewBindings.findChildViewById(root, 2131362668);
                                if (nameView != null) {
                                    pagView = (PAGView) ViewBindings.findChildViewById(root, 2131362729);
                                    if (pagView != null) {
                                        TextView descView = (TextView) ViewBindings.findChildViewById(root, 2131362941);
                                        if (descView != null) {
                                            // Set before the lookup so that, if the count view is
                                            // missing, the error names it.
                                            missingId = 2131363190;
                                            TextView countView = (TextView) ViewBindings.findChildViewById(root, 2131363190);
                                            if (countView != null) {
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                holder = new GiftItemHolder(layout, avatarView, badgeView, giftIconView, nameView, pagView, descView, countView);
                                                // The holder is stored on the root under this key.
                                                // dispatchAnimItem reads it back to update a row
                                                // already on screen.
                                                layout.setTag(2131362845, holder);
                                                pagPath = "anim/explode.pag";
                                                break giftHolder;
                                            }
                                        }
                                    } else {
                                        missingId = 2131362729;
                                    }
                                } else {
                                    missingId = 2131362668;
                                }
                            } else {
                                missingId = 2131362350;
                            }
                        } else {
                            missingId = 2131362295;
                        }
                    } else {
                        missingId = 2131361917;
                    }
                } else {
                    missingId = 2131361899;
                }
                // Same failure as generated view binding: the first missing child is reported by
                // its resource name.
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        } else {
            int position = 0;
            for (ViewBinding cached : (ArrayList<ViewBinding>) activeViews) {
                if (cached instanceof LuckyGiftHolder) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index >= 0) {
                return (ViewBinding) activeViews.remove(index);
            }
            View root = fragment.getLayoutInflater().inflate(2131558650, ((LiveRoomBinding2) fragment.getBinding()).giftBar, false);
            RoundImageView avatarView = (RoundImageView) ViewBindings.findChildViewById(root, 2131361899);
            luckyHolder: {
                if (avatarView != null) {
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131361917) != null) {
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, 2131362323);
                        if (iconView != null) {
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362350) != null) {
                                TextView nameView = (TextView) ViewBindings.findChildViewById(root, 2131362668);
                                if (nameView != null) {
                                    pagView = (PAGView) ViewBindings.findChildViewById(root, 2131362729);
                                    if (pagView != null) {
                                        TextView descView = (TextView) ViewBindings.findChildViewById(root, 2131362941);
                                        if (descView != null) {
                                            // Set before the lookup so that, if the win effect
                                            // view is missing, the error names it.
                                            missingId = 2131363419;
                                            PAGView winEffectView = (PAGView) ViewBindings.findChildViewById(root, 2131363419);
                                            if (winEffectView != null) {
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                holder = new LuckyGiftHolder(layout, avatarView, iconView, nameView, pagView, descView, winEffectView);
                                                layout.setTag(2131362845, holder);
                                                // Lucky rows loop a different background effect from
                                                // the explode effect used by gift rows.
                                                pagPath = "anim/lucky_gift_bg.pag";
                                                break luckyHolder;
                                            }
                                        }
                                    } else {
                                        missingId = 2131362729;
                                    }
                                } else {
                                    missingId = 2131362668;
                                }
                            } else {
                                missingId = 2131362350;
                            }
                        } else {
                            missingId = 2131362323;
                        }
                    } else {
                        missingId = 2131361917;
                    }
                } else {
                    missingId = 2131361899;
                }
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
        loadPagInto(pagView, pagPath);
        return holder;
    }

    /**
     * Updates a gift row after it is shown or merged. It sets the count text and pulses it, fills
     * the tip line, restarts the hide timer, plays the burst on every tenth send, and starts the
     * gift fly-out.
     */
    public final void animateGiftCount(GiftItemHolder giftItemHolder, GiftAnimItemModel giftAnimItemModel) {
        final int defaultCount = 1;
        giftItemHolder.countView.setText("X" + giftAnimItemModel.getCount());
        View countView = giftItemHolder.countView;
        Object previous = countView.getTag();
        // The running pulse is kept on the count view's tag. Cancelling it lets quick combos
        // restart the pulse instead of stacking animations on the same view.
        if (previous instanceof Animator) {
            ((Animator) previous).cancel();
            countView.setTag(null);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        // The pivot sits at the view's measured height, so the text scales up from its bottom
        // edge. Before the first measure this value is 0.
        countView.setPivotY(countView.getMeasuredHeight());
        animatorSet.playTogether(ObjectAnimator.ofFloat(countView, "scaleX", new float[]{1.0F, 2.0F, 1.0F}),
                ObjectAnimator.ofFloat(countView, "scaleY", new float[]{1.0F, 2.0F, 1.0F}));
        countView.setTag(animatorSet);
        animatorSet.start();
        LiveRoomFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        String format = ViewHelper.resolveI18nString("sent_to", "sent_to");
        Object[] arr = new Object[2];
        List<TargetUserInfo> targetUserInfoList = giftAnimItemModel.getMessage().getTargetUserInfoList();
        TargetUserInfo firstTarget;
        String targetName;
        // The tip names only the first target user. It names none when the list is missing or
        // empty.
        if (targetUserInfoList != null && (firstTarget = (TargetUserInfo) CollectionsKt.firstOrNull(targetUserInfoList)) != null) {
            targetName = firstTarget.getName();
        } else {
            targetName = null;
        }
        arr[0] = targetName;
        arr[1] = app.format.LifecycleScopes.formatNumber(String.valueOf(giftAnimItemModel.getTotalPrice()));
        String tipText = String.format(format, Arrays.copyOf(arr, 2));
        SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
        // The 11-character "{coin icon}" placeholder is replaced by a 12dp coin drawable span.
        // Only the first occurrence is replaced. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        int c0 = StringUtils.indexOf(tipText, "{coin icon}", 0, false, 6);
        if (c0 >= 0) {
            Drawable drawable = context.getResources().getDrawable(2131231126);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(12, context), DimensionUtils.dpToPx(12, context));
            builder.setSpan(new CoinIconSpan(drawable), c0, c0 + 11, 33);
        }
        giftItemHolder.descView.setText(builder);
        Runnable hideRunnable = getHideRunnable(giftItemHolder);
        // Each update cancels the pending hide and posts a new one. A row therefore disappears 3
        // seconds after its latest update, not its first.
        getHandler().removeCallbacks(hideRunnable);
        int sendTimes = giftAnimItemModel.sendTimes();
        // The burst plays on sends 10, 20, 30 and so on, never on the first send.
        if (sendTimes > 1 && sendTimes % 10 == 0) {
            PAGView effectView = giftItemHolder.effectView;
            effectView.setVisibility(0);
            effectView.play();
        }
        getHandler().postDelayed(hideRunnable, 3000L);
        boolean local = giftAnimItemModel.getLocal();
        ImageView giftIconView = giftItemHolder.giftIconView;
        // Gifts sent locally announce an event that carries the icon view. It is posted only once
        // the icon is laid out, so the icon's position is valid. Otherwise the layout listener
        // takes over, and a layout is requested if none has happened yet.
        if (local) {
            if (giftIconView.isLaidOut() && !giftIconView.isLayoutRequested()) {
                EventBus.post(new GiftAnimationEvent(giftAnimItemModel.getGiftItemInfo(), giftIconView, giftAnimItemModel.getLocal()));
            } else {
                giftIconView.addOnLayoutChangeListener(new LayoutChangeAction(0, giftAnimItemModel, giftItemHolder));
            }
            if (!giftIconView.isLaidOut()) {
                giftIconView.requestLayout();
            }
        } else {
            GiftAnimationEvent giftAnimationEvent = new GiftAnimationEvent(giftAnimItemModel.getGiftItemInfo(), giftIconView, giftAnimItemModel.getLocal());
            LottieAnimationView lottieView = (LottieAnimationView) ((LiveRoomBinding2) fragment.getBinding()).bottomBar.lottieView;
            Activity activity = fragment.getActivity();
            Window window;
            View decorView;
            if (activity != null && (window = activity.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            // The decor view is passed only if it is a ViewGroup. It is null when the fragment has
            // no activity or window.
            ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
            GiftInfo giftInfo = giftAnimItemModel.getMessage().getGiftInfo();
            // If the gift info is missing, the service is told one gift was sent.
            int sendCount = giftInfo != null ? giftInfo.getSendCount() : defaultCount;
            this.giftAnimService.showGiftAnim(giftAnimationEvent, lottieView, decorGroup, sendCount);
        }
    }

    /**
     * Hide runnables are removed before the rows are removed, so no timer fires against a cleared
     * bar. The cache is dropped, so new rows are inflated afterwards. The three view model values
     * are set to null, and the LiveData observers receive that null.
     */
    public final void clearAll() {
        this.pendingQueue.clear();
        this.pausedQueue.clear();
        this.paused = false;
        getHandler().removeCallbacksAndMessages(null);
        this.container.removeAllViews();
        this.activeViews.clear();
        SettingsViewModel viewModel = (SettingsViewModel) this.viewModelLazy.getValue();
        viewModel.loadingMutable.setValue(null);
        viewModel.errorMutable.setValue(null);
        viewModel.pendingMutable.setValue(null);
        PAGView pAGView2 = ((LiveRoomBinding2) this.fragment.getBinding()).pagView;
        if (pAGView2.isPlaying()) {
            pAGView2.stop();
        }
        ViewHelper.hide(((LiveRoomBinding2) this.fragment.getBinding()).topLayout);
    }
}
