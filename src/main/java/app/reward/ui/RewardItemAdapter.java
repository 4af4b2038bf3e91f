/*
 * Binds reward rows that show an image and a "name xcount" label. onBindItem accepts either a
 * RewardNotify.RewardItem or an EventRewardHolder. It loads that item's image and builds the label
 * from the item's localized or raw name and its count; any other item type leaves the row's views
 * unchanged. createItemHolder inflates the row layout and wraps its two required child views in
 * the RewardItemBinding that onBindItem later receives.
 */
package app.reward.ui;


import androidx.viewbinding.ViewBindings;
import app.live.event.EventRewardHolder;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import live.room.ui.ViewHelper;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.global.notify.RewardNotify;
import com.cb.httpworker.response.reward.EventRewardModel;

import app.events.SdkUtils;

import databinding.RewardItemBinding;
import androidx.viewbinding.ViewBinding;

public final class RewardItemAdapter extends BaseBindingAdapter {

    public RewardItemAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int i, ViewBinding binding, Object obj) {
        RewardItemBinding rewardItemBinding = (RewardItemBinding) binding;
        ImageView imageView = rewardItemBinding.image;
        TextView textView = rewardItemBinding.tvCount;
        if (obj instanceof RewardNotify.RewardItem) {
            RewardNotify.RewardItem rewardItem = (RewardNotify.RewardItem) obj;
            // The image loads before the name check, so a row with an empty name or count still
            // shows its image.
            SdkUtils.loadInto(imageView, rewardItem.getRewardImg(), null, false, null, 0.0f, null, null, null, 1022);
            String rewardName = rewardItem.getRewardName();
            // An empty name or an empty count blanks the text and skips building the label.
            if (rewardName == null || rewardName.length() == 0) {
                textView.setText("");
                return;
            }
            String rewardCount = rewardItem.getRewardCount();
            if (rewardCount == null || rewardCount.length() == 0) {
                textView.setText("");
                return;
            }
            String rewardNameKey = rewardItem.getRewardNameKey();
            // With a name key, the text comes from ViewHelper.resolveI18nString, given the key and
            // the raw name. Without a key, the raw name is used, so name "Rose" and count "3" give
            // "Rose x3".
            String resolveI18nString = rewardNameKey != null ? ViewHelper.resolveI18nString(rewardNameKey, rewardItem.getRewardName()) : rewardName;
            textView.setText(resolveI18nString + " x" + rewardItem.getRewardCount());
        } else if (obj instanceof EventRewardHolder) {
            EventRewardHolder holder = (EventRewardHolder) obj;
            EventRewardModel eventRewardModel = holder.reward;
            String giftIcon = eventRewardModel.getGiftIcon();
            // A missing gift icon becomes an empty string before loading.
            if (giftIcon == null) {
                giftIcon = "";
            }
            SdkUtils.loadInto(imageView, giftIcon, null, false, null, 0.0f, null, null, null, 1022);
            String giftNameKey = eventRewardModel.getGiftNameKey();
            // The key is resolved once here to test for an empty result, then again below to build
            // the label.
            if (ViewHelper.resolveI18nString(giftNameKey, giftNameKey).length() == 0) {
                textView.setText("");
                return;
            }
            StringBuilder sb = new StringBuilder();
            String giftNameKey2 = eventRewardModel.getGiftNameKey();
            sb.append(ViewHelper.resolveI18nString(giftNameKey2, giftNameKey2));
            sb.append(" x");
            sb.append(eventRewardModel.getCount());
            textView.setText(sb.toString());
        }
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.reward_item, viewGroup, false);
        int i = R.id.image;
        // i tracks the id being looked up, so the exception below can name whichever view was not
        // found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (imageView != null) {
            i = R.id.tv_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count);
            if (textView != null) {
                return new BindingItemViewHolder(new RewardItemBinding((LinearLayout) inflate, imageView, textView));
            }
        }
        // Reached when either child view is absent. The message names the image id if the image is
        // missing, otherwise the count text id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
