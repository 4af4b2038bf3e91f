/*
 * Shows one entrance banner at a time when a user joins the live room. onMessage keeps only room
 * user updates that are not departures and passes them to showEntrance. showEntrance fills the
 * banner text and either the level badge or the admin badge, then slides the banner across the
 * screen with a three-step animator. Joins that arrive while a banner is playing are queued in
 * pendingNotifies instead of interrupting it. clearEffects is the teardown path for both reset and
 * onDestroy: it stops the banner animator, the PAG effect and every task posted to the main-thread
 * handler.
 */
package live.room.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.events.JoinFragment;
import app.live.databinding.LiveRoomBinding2;
import app.live.pk.LayoutChangeAction;
import app.live.room2.LiveRoomFragment;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import binding.ComboViewBinding;
import com.cb.global.view.LevelView;
import com.sysaro.live.message.model.RoomUserUpdateNotify;
import com.sysaro.live.view.LiveRoomEntranceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.libpag.PAGImageView;
import kotlin.text.StringsKt;

public final class EntranceEffectPresenter extends LivePanelPresenter {
    public final LiveRoomEntranceView entranceView;
    /**
     * PAG player for the entry effect; observe attaches its listener, and clearEffects pauses it
     * and clears its composition.
     */
    public final PAGImageView effectView;
    public boolean pending;
    /**
     * Holds notifies that arrived while busy was true; clearEffects drops them all.
     */
    public final ArrayList pendingNotifies;
    /**
     * Bound to the main looper, so delayed tasks run on the UI thread where they can touch views.
     */
    public final Handler handler;
    /**
     * Set when showEntrance starts a banner and cleared by clearEffects; while it is set, new
     * notifies are queued rather than shown.
     */
    public boolean busy;
    /**
     * Latest banner animator, kept so clearEffects can cancel it mid-run.
     */
    public AnimatorSet animatorSet;

    @Override
    public final void observe() {
        this.effectView.addListener(new ChestAnimationEndListener(this));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        clearEffects();
    }

    @Override
    public final void onMessage(IMMessage iMMessage) {
        PushMessage pushMessage = iMMessage.msgContent;
        if (pushMessage instanceof RoomUserUpdateNotify) {
            RoomUserUpdateNotify roomUserUpdateNotify = (RoomUserUpdateNotify) pushMessage;
            if (!roomUserUpdateNotify.isLeft()) {
                showEntrance(roomUserUpdateNotify);
            }
        }
    }

    @Override
    public final void reset() {
        clearEffects();
    }

    /**
     * Clearing busy and the queue first means a notify arriving afterwards is shown at once
     * instead of queued. Removing handler callbacks with a null token also drops the one-second
     * task posted by showEntrance.
     */
    public final void clearEffects() {
        this.busy = false;
        this.pendingNotifies.clear();
        AnimatorSet runningSet = this.animatorSet;
        if (runningSet != null) {
            runningSet.cancel();
        }
        this.animatorSet = null;
        ViewHelper.hide(this.entranceView);
        ViewHelper.hide(((LiveRoomBinding2) this.fragment.getBinding()).contentLayout);
        PAGImageView pagImageView = this.effectView;
        pagImageView.pause();
        pagImageView.setComposition(null);
        ViewHelper.hide(pagImageView);
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void showEntrance(RoomUserUpdateNotify roomUserUpdateNotify) {
        // Entrances arriving while one is playing are queued
        if (this.busy) {
            this.pendingNotifies.add(roomUserUpdateNotify);
            return;
        }
        this.busy = true;
        int userLevel = roomUserUpdateNotify.getUserLevel();
        String name = roomUserUpdateNotify.getName();
        LiveRoomEntranceView liveRoomEntranceView = this.entranceView;
        // The name is trimmed and has every CR and LF removed before it fills the localized
        // template, so it is inserted as a single line of text.
        String template = ViewHelper.resolveI18nString("entrance_effect_bar", "entrance_effect_bar");
        Matcher matcher = Pattern.compile("\r|\n").matcher(StringsKt.trim(name).toString());
        String text = String.format(template, Arrays.copyOf(new Object[]{matcher.replaceAll("")}, 1));
        SpannableString spannableString = new SpannableString(text);
        // The search uses the name as received, so if trimming or line-break removal changed it,
        // indexOf returns -1 and no color span is set; otherwise the span covers exactly the
        // name's characters.
        int nameStart = StringsKt.indexOf(text, name, 0, false);
        if (nameStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(liveRoomEntranceView.getContext().getResources().getColor(2131099754)), nameStart, name.length() + nameStart, 33);
        }
        ComboViewBinding comboViewBinding = liveRoomEntranceView.binding;
        ((TextView) comboViewBinding.contentText).setText(spannableString);
        // Super admins get the animated admin effect and the admin badge instead of the level icon
        // and level view; every other user gets the reverse, with the admin effect paused.
        if (roomUserUpdateNotify.getSuperAdmin()) {
            ViewHelper.hide((ImageView) comboViewBinding.levelIcon);
            ((PAGImageView) comboViewBinding.adminEffect).setVisibility(0);
            ((PAGImageView) comboViewBinding.adminEffect).play();
            ViewHelper.hide((LevelView) comboViewBinding.levelView);
            comboViewBinding.adminBadge.setVisibility(0);
        } else {
            ((ImageView) comboViewBinding.levelIcon).setImageResource(userLevel == 0 ? 2131230866 : userLevel <= 10 ? 2131230867 : userLevel <= 20 ? 2131230868 : userLevel <= 30 ? 2131230869 : 2131230870);
            ((ImageView) comboViewBinding.levelIcon).setVisibility(0);
            ((LevelView) comboViewBinding.levelView).setUserLevel(userLevel);
            ViewHelper.hide(comboViewBinding.adminBadge);
            ((LevelView) comboViewBinding.levelView).setVisibility(0);
            ViewHelper.hide((PAGImageView) comboViewBinding.adminEffect);
            ((PAGImageView) comboViewBinding.adminEffect).pause();
        }
        this.pending = false;
        // One-second delayed task tied to this notify; clearEffects cancels it through
        // removeCallbacksAndMessages.
        this.handler.postDelayed(new JoinFragment(22, this, roomUserUpdateNotify), 1000);
        ((LiveRoomBinding2) this.fragment.getBinding()).contentLayout.setVisibility(0);
        // Set to INVISIBLE (4) rather than GONE so the view still takes part in layout and can be
        // measured before it is shown.
        liveRoomEntranceView.setVisibility(4);
        // The slide distance depends on the measured width, so a view without a valid layout gets
        // a layout-change listener instead, and this call returns without starting the animator,
        // leaving the view invisible.
        if (!liveRoomEntranceView.isLaidOut() || liveRoomEntranceView.isLayoutRequested()) {
            liveRoomEntranceView.addOnLayoutChangeListener(new LayoutChangeAction(this, 1));
            return;
        }
        liveRoomEntranceView.setVisibility(0);
        int measuredWidth = liveRoomEntranceView.getMeasuredWidth();
        int widthPixels = liveRoomEntranceView.getResources().getDisplayMetrics().widthPixels;
        // Start from 0, because a previous run leaves the view translated off the left edge.
        liveRoomEntranceView.setTranslationX(0.0f);
        AnimatorSet entranceSet = new AnimatorSet();
        float negativeWidth = -widthPixels;
        // Slide in, hold, then slide fully off the left edge
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(liveRoomEntranceView, "translationX", new float[]{0.8f * negativeWidth});
        slideIn.setDuration(500);
        ObjectAnimator hold = ObjectAnimator.ofFloat(liveRoomEntranceView, "translationX", new float[]{-(float) widthPixels});
        hold.setDuration(2000);
        // The end position is a full screen width plus the banner's own width to the left. For
        // example, with a 1080 px screen and a 600 px banner, the view is at -864 after 500 ms, at
        // -1080 after 2000 ms more, and at -1680 after the last 500 ms, 3 s in total.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(liveRoomEntranceView, "translationX", new float[]{negativeWidth - measuredWidth});
        slideOut.setDuration(500);
        // A linear interpolator on the set gives each of the three steps a constant speed.
        entranceSet.setInterpolator(new LinearInterpolator());
        entranceSet.playSequentially(slideIn, hold, slideOut);
        entranceSet.addListener(new AnimatorEndListener(this, 1));
        entranceSet.start();
        this.animatorSet = entranceSet;
    }

    /**
     * Both views are taken from the fragment's binding, so that binding must already exist when
     * this presenter is built.
     */
    public EntranceEffectPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
        this.entranceView = ((LiveRoomBinding2) liveRoomFragment.getBinding()).entranceView;
        this.effectView = ((LiveRoomBinding2) liveRoomFragment.getBinding()).animatedImage;
        this.pendingNotifies = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
    }
}
