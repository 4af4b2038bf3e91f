/*
 * Shows a reward popup filled from one of two sources. One is a RewardNotify, whose title and
 * content may come through i18n keys; the other is an EventRewardItem describing a single gift.
 * All filling happens in bindViews after the list adapter is created, and loadData does nothing.
 * When both fields are set, the gift branch runs second and overwrites the title, content and list
 * set by the notify branch. The action button then gets a ClickDispatcher in mode 23.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.notify.RewardNotify;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.response.reward.EventRewardModel;

import java.util.Collections;

import app.grid.BaseBindingAdapter;
import app.live.event.EventRewardHolder;
import app.live.event.EventRewardItem;
import app.reward.ui.RewardItemAdapter;
import com.app.global.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import binding.ComboViewBinding;
import base.BaseFragment;

public final class RewardFragment extends BaseFragment<Object> {
    public ComboViewBinding binding;
    public RewardItemAdapter adapter;
    public EventRewardItem giftNotify;
    public RewardNotify rewardNotify;

    public Function0 pendingAction;

    @Override
    public final void onInit(Bundle bundle) {

    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // Six children must exist. id is advanced before each lookup, so the exception names the
        // first one missing, and binding stays null in that case.
        View rootView = inflater.inflate(2131558534, parent, false);
        int id = 2131361961;
        PositiveGradientButton btn = (PositiveGradientButton) ViewBindings.findChildViewById(rootView, id);
        if (btn != null) {
            id = 2131362494;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage != null) {
                id = 2131362888;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = 2131362902;
                    ShapeConstraintLayout popContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (popContainer != null) {
                        id = 2131363188;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = 2131363344;
                            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title2 != null) {
                                binding = new ComboViewBinding((ConstraintLayout) rootView, btn, closeImage, list, popContainer, title, title2);
                                View root = this.binding.getRoot();
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void bindViews() {
        RecyclerView recyclerView = (RecyclerView) this.binding.list;
        // The adapter is created before either source is applied, because both branches push their
        // rows into it.
        recyclerView.setAdapter(this.adapter = new RewardItemAdapter(recyclerView.getContext()));
        if (rewardNotify != null) {
            TextView titleView = (TextView) this.binding.label;
            RewardNotify notify = this.rewardNotify;
            String titleKey = notify.getTitleKey();
            String text;

            // A non-empty title key is resolved through i18n with the plain title as fallback. A
            // null or empty key uses the plain title directly.
            if (titleKey != null && titleKey.length() != 0) {
                titleKey = notify.getTitleKey();
                if (titleKey != null) {
                    text = ViewHelper.resolveI18nString(titleKey, notify.getTitle());
                } else {
                    text = null;
                }
            } else {
                text = notify.getTitle();
            }

            titleView.setText(text);
            // The content text follows the same key-or-plain rule as the title, reusing titleKey
            // and text as scratch variables.
            titleKey = notify.getRewardContentKey();
            if (titleKey != null && titleKey.length() != 0) {
                titleKey = notify.getRewardContentKey();
                if (titleKey != null) {
                    text = ViewHelper.resolveI18nString(titleKey, notify.getRewardContent());
                } else {
                    text = null;
                }
            } else {
                text = notify.getRewardContent();
            }

            String value = text;
            Integer count = notify.getCount();
            TextView combo = (TextView) this.binding.content;
            String comboText;
            // The count is appended only when it is positive. For example, content Coins with
            // count 50 shows Coins+50, while a count of 0 or null shows just Coins.
            if (count != null && count.intValue() > 0) {
                comboText = value + "+" + count;
            } else {
                comboText = value;
            }

            combo.setText(comboText);
            BaseBindingAdapter rewardAdapter = this.adapter;
            if (rewardAdapter != null) {
                rewardAdapter.setData(notify.getRewardList());
            }
        }

        if (giftNotify != null) {
            TextView t = (TextView) binding.label;
            Fragment fragment = giftNotify.fragment;
            // The title becomes prefix, gift name and count, with the gift key serving as its own
            // i18n fallback. For example, prefix Got, a key resolving to Rose and count 3 give
            // "Got Rose x3".
            String prefix = fragment.getString(2131952118);
            EventRewardModel reward = giftNotify.reward;
            String giftNameKey = reward.getGiftNameKey();
            t.setText(prefix + " " + ViewHelper.resolveI18nString(giftNameKey, giftNameKey) + " x" + reward.getCount());
            TextView contentView = (TextView) binding.content;
            contentView.setText(fragment.getString(2131952299));
            BaseBindingAdapter adp = adapter;
            if (adp != null) {
                // The single gift is shown as a one-item list wrapped in EventRewardHolder.
                adp.setData(Collections.singletonList(new EventRewardHolder(reward)));
            }
            // The button text is replaced only when this string resource is non-empty; otherwise
            // the layout's own label stays.
            if (fragment.getString(2131952173).length() > 0) {
                PositiveGradientButton button = (PositiveGradientButton) binding.actionButton;
                button.setText(fragment.getString(2131952173));
            }
        }

        ((PositiveGradientButton) this.binding.actionButton).setOnClickListener(new ClickDispatcher(this, 23));
    }
}
