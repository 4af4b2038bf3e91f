/*
 * Fills the live room header from RoomInfo and manages a daily ranking entry. onRoomInfo sets the
 * anchor name, avatar and frame, the follow indicator, the level ornament and the blurred cover.
 * Depending on anchor mode and privacy, it also sets a window flag or the PK entry. onMessage
 * turns a RankInfoUpdateMessage into RankLiveInfo and passes it to showRankEntry. That method
 * inflates a ranking view and launches a CountdownChain job, which it stores in rankItems. A later
 * showRankEntry or reset cancels those jobs, and reset also restores the header's default content.
 */
package live.room.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.blur.BlurTransformParam;
import app.events.SdkUtils;
import app.events2.AppHolder;
import app.flow.GsonHolder;
import app.glide.BitmapConfig;
import app.grid.BaseBindingAdapter;
import app.live.adapter.LiveMessageAdapter;
import app.live.databinding.LiveInfoBinding;
import app.live.databinding.LiveRoomBinding2;
import role.LiveRole;
import app.live.room.LiveRoomHelper;
import app.live.room2.LiveRoomFragment;
import app.model2.IMMessage;
import app.network2.TextSetter;
import app.push.message.PushMessage;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.AutoScrollView;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.rank.RankLiveInfo;
import com.cb.httpworker.response.room.RoomInfo;
import com.sysaro.live.message.model.RankInfoUpdateMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.viewbinding.ViewBindings;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RoomInfoPresenter extends LivePanelPresenter {
    /**
     * The binding is read once at construction, so the fragment's binding must already exist when
     * this presenter is created.
     */
    public final LiveRoomBinding2 binding;
    /**
     * Holds the Job returned by each showRankEntry launch; after a showRankEntry call it has at
     * most one entry.
     */
    public final ArrayList rankItems;

    public RoomInfoPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.binding = (LiveRoomBinding2) liveRoomFragment.getBinding();
        this.rankItems = new ArrayList();
    }

    @Override
    public void observe() {
    }

    @Override
    public void onMessage(IMMessage iMMessage) {
        PushMessage msgContent = iMMessage.msgContent;
        if (msgContent instanceof RankInfoUpdateMessage) {
            // The message is serialised to JSON and parsed back as RankLiveInfo. Gson matches
            // fields by name, so only fields whose names match between the two classes are carried
            // over.
            String json = GsonHolder.gson.toJson(msgContent);
            showRankEntry((RankLiveInfo) GsonHolder.gson.fromJson(json, RankLiveInfo.class));
        }
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo) {
        LiveRoomHelper.defaultConfig.getClass();
        AppHolder.getInstance().hostCountryCode = roomInfo.getAnchorCountryCode();
        ((ImageView) this.binding.bottomBar.iconView).setVisibility(0);
        LiveRoomFragment liveRoomFragment = this.fragment;
        // Outside anchor mode, privacy only toggles window flag 8192: it is added for private
        // rooms and cleared for public ones. A null window is skipped.
        if (!isAnchorMode()) {
            if (roomInfo.isPrivate()) {
                Window window = liveRoomFragment.requireActivity().getWindow();
                if (window != null) {
                    window.addFlags(8192);
                }
            } else {
                Window window2 = liveRoomFragment.requireActivity().getWindow();
                if (window2 != null) {
                    window2.clearFlags(8192);
                }
            }
        } else if (roomInfo.isPrivate()) {
            LiveInfoBinding liveInfoBinding = this.binding.bottomBar;
            ViewHelper.hide((FrameLayout) liveInfoBinding.pkFrame);
        } else {
            LiveInfoBinding liveInfoBinding2 = this.binding.bottomBar;
            ((FrameLayout) liveInfoBinding2.pkFrame).setVisibility(0);
            ViewHelper.setThrottledClickListener((FrameLayout) liveInfoBinding2.pkFrame, new RoomClickListener(this, 0));
        }
        this.binding.statusTextTwo.setText(roomInfo.getAnchorName());
        // The follow indicator is hidden (8) when this client is the anchor or already follows;
        // otherwise it is visible (0).
        this.binding.lottieOne.setVisibility((liveRoomFragment.role == LiveRole.Anchor || roomInfo.isFollow()) ? 8 : 0);
        this.binding.avatarDecorate.loadImage(roomInfo.getAnchorAvatar());
        this.binding.avatarDecorate.setDecorateUrl(roomInfo.getAvatarFrame());
        int anchorLevel = roomInfo.getAnchorLevel();
        // The ornament is visible (0) only for contract anchors; otherwise it is set to 4, which
        // is INVISIBLE and keeps its space.
        int i = roomInfo.isContract() ? 0 : 4;
        ImageView imageView = this.binding.ornamentImage;
        imageView.setVisibility(i);
        // Level bands choose the background: 0–5 gives 2131231354, 6–10 gives 2131231357 and 11–15
        // gives 2131231355. A negative level or one of 16 or more gives 2131231356. For example,
        // level 12 fails the first two checks and lands on 2131231355.
        imageView.setBackgroundResource((anchorLevel < 0 || anchorLevel >= 6) ? (6 > anchorLevel || anchorLevel >= 11) ? (11 > anchorLevel || anchorLevel >= 16) ? 2131231356 : 2131231355 : 2131231357 : 2131231354);
        // Passing false leaves the cover's visibility as it is, so after reset the cover loads
        // while still invisible.
        loadCover(roomInfo.getRoomCover(), false);
    }

    @Override
    public void reset() {
        LiveRoomBinding2 liveRoomBinding = this.binding;
        // Puts the header back to its empty state: the icon is hidden, the name is blank, the
        // follow indicator is gone and the avatar is the default drawable 2131231471 with no
        // frame.
        ViewHelper.hide((ImageView) liveRoomBinding.bottomBar.iconView);
        liveRoomBinding.ornamentImage.setImageBitmap(null);
        liveRoomBinding.statusTextTwo.setText("");
        liveRoomBinding.lottieOne.setVisibility(8);
        liveRoomBinding.avatarDecorate.loadImage(Integer.valueOf(2131231471));
        liveRoomBinding.avatarDecorate.setDecorateUrl(null);
        LiveRoomFragment liveRoomFragment = this.fragment;
        BaseBindingAdapter baseBindingAdapter = liveRoomFragment.chatAdapter;
        if (baseBindingAdapter != null) {
            baseBindingAdapter.clearItems();
        }
        ((LiveMessageAdapter) ((LiveRoomMessagePresenter) liveRoomFragment.giftPanelLazy.getValue()).messageAdapterLazy.getValue()).setupAnnouncement(false);
        liveRoomBinding.coverImage.setVisibility(4);
        liveRoomBinding.lottieTwo.setVisibility(0);
        liveRoomBinding.shapeTextView.setText("0");
        // Removes the child fragments in container 2131362235 and the ranking view in frameOne, so
        // no entry from the previous room stays on screen.
        removeChildFragments(2131362235);
        liveRoomBinding.frameOne.removeAllViews();
        // rankItems only holds jobs added by showRankEntry. Each one is handed to Job.cancel before
        // the list is emptied.
        Iterator jobs = this.rankItems.iterator();
        while (jobs.hasNext()) {
            ((Job) jobs.next()).cancel((CancellationException) null);
        }
        this.rankItems.clear();
    }

    /**
     * If the flag is true, the cover is made visible before loading; if false, its visibility is
     * left unchanged. The image loads with BlurTransformParam(15, 3.0f) in ARGB_8888.
     */
    public final void loadCover(String str, boolean z) {
        LiveRoomBinding2 liveRoomBinding = this.binding;
        if (z) {
            liveRoomBinding.coverImage.setVisibility(0);
        }
        SdkUtils.loadInto(liveRoomBinding.coverImage, str, null, false, null, 0.0F, null, new BlurTransformParam(15, 3.0f), BitmapConfig.ARGB_8888, 638);
    }

    public final void showRankEntry(RankLiveInfo rankLiveInfo) {
        // A null info does nothing, and the current entry and its job stay in place.
        if (rankLiveInfo == null) {
            return;
        }
        // Earlier countdown jobs are cancelled before the view is replaced, so only one chain
        // writes to a ranking text view.
        Iterator jobs = this.rankItems.iterator();
        while (jobs.hasNext()) {
            ((Job) jobs.next()).cancel((CancellationException) null);
        }
        this.rankItems.clear();
        LiveRoomBinding2 liveRoomBinding = this.binding;
        ViewGroup viewGroup = liveRoomBinding.frameOne;
        viewGroup.removeAllViews();
        LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
        View inflate = from.inflate(2131558727, viewGroup, false);
        // The id in i always belongs to the child being checked, so the exception below names the
        // first missing view.
        int i = 2131362324;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362324)) != null) {
            i = 2131362637;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362637)) != null) {
                i = 2131362914;
                if (((AutoScrollView) ViewBindings.findChildViewById(inflate, 2131362914)) != null) {
                    i = 2131363075;
                    CBTextView cBTextView = (CBTextView) ViewBindings.findChildViewById(inflate, 2131363075);
                    if (cBTextView != null) {
                        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) inflate;
                        ViewHelper.setThrottledClickListener(shapeConstraintLayout, new RoomClickListener(this, 1));
                        viewGroup.addView(shapeConstraintLayout);
                        // The countdown value is multiplied by 1000 and added to the current time.
                        // For example, 90 gives a deadline 90000 ms from now.
                        long countDown = (rankLiveInfo.getCountDown() * 1000) + System.currentTimeMillis();
                        // Three sequences are built. An anchor not in the leaderboards gets a
                        // countdown followed by the "not_ranked" text. Rank 1 gets the formatted
                        // "dailyranking_top" text followed by the countdown. Any other rank gets
                        // that text, then the formatted gap followed by "to_go", then the
                        // countdown.
                        ContinuationCallback[] flowOfFlow = rankLiveInfo.getInLeaderboards() ? rankLiveInfo.getRank() == 1 ? new ContinuationCallback[]{new TextSetter(cBTextView, String.format(ViewHelper.resolveI18nString("dailyranking_top", "dailyranking_top"), Arrays.copyOf(new Object[]{Integer.valueOf(rankLiveInfo.getRank())}, 1))), new CountdownTimer(cBTextView, countDown)} : new ContinuationCallback[]{new TextSetter(cBTextView, String.format(ViewHelper.resolveI18nString("dailyranking_top", "dailyranking_top"), Arrays.copyOf(new Object[]{Integer.valueOf(rankLiveInfo.getRank())}, 1))), new TextSetter(cBTextView, com.google.android.gms.internal.measurement.Q_2.g(app.format.LifecycleScopes.formatNumber(rankLiveInfo.getRankGap()), " ", ViewHelper.resolveI18nString("to_go", "to_go"))), new CountdownTimer(cBTextView, countDown)} : new ContinuationCallback[]{new CountdownTimer(cBTextView, countDown), new TextSetter(cBTextView, ViewHelper.resolveI18nString("not_ranked", "not_ranked"))};
                        ArrayList arrayList = this.rankItems;
                        LiveRoomHelper.defaultConfig.getClass();
                        // The job runs in AppHolder's scope rather than the fragment's lifecycle
                        // scope. Keeping it in rankItems is what lets reset and the next call
                        // cancel it.
                        arrayList.add(BuildersKt.launch(AppHolder.getInstance().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownChain(flowOfFlow, null)));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four children is missing; the view is not added in that
        // case.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
