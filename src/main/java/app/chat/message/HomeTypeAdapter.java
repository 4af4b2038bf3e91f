/*
 * Adapts three kinds of list rows, chosen once by the constructor used: conversations (viewType
 * 0), live feed room cards (1) and plain text items (2). createItemHolder inflates the layout for
 * that type and looks up each child view by id, throwing as soon as one is missing, and onBindItem
 * then fills the resulting binding from the item. For conversations it shows the name, avatar,
 * live state, time, unread badge and last message preview, and it installs click and long-click
 * handlers. The payload field keeps the view model or fragment given to the other two
 * constructors.
 */
package app.chat.message;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.AchievementDetailHolder;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.room.FeedViewModel;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.LivingView;
import com.cb.httpworker.response.list.Feed;
import com.cb.im.sdk.model.IConversationInfo;
import com.cb.im.sdk.model.IMConversation;
import com.sysaro.live.LiveActivity;

import app.popup.AppUpdateFragment;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import androidx.viewbinding.ViewBinding;
import chatbinding.ConversationHolder;
import app.home.ActionHandler;
import app.events.SdkUtils;
import listbinding.TextItemHolder;
import app.flow.AppUtils;
import androidx.lifecycle.UiActionHandler;

public final class HomeTypeAdapter extends BaseBindingAdapter {
    /**
     * Fixed by the constructor: 0 from the Context constructor, 1 from the LiveActivity one, 2
     * from the AppUpdateFragment one.
     */
    public final int viewType;
    public final Context context;
    public Object payload;

    public HomeTypeAdapter(Context context) {
        super(context);
        this.viewType = 0;
        this.context = context;
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        // Always null, so a feed without a country code clears the country text instead of showing
        // a flag.
        String noCountry = null;
        switch (viewType) {
            case 0: {
                ConversationHolder holder = (ConversationHolder) binding;
                IMConversation conversation = (IMConversation) item;
                IConversationInfo info = conversation.getConversationInfo();
                // The conversation info may be null, so every read from it below goes through a
                // null check.
                String convNameKey = info != null ? info.getConvNameKey() : null;
                TextView name = holder.name;
                // A name key is translated, otherwise the plain name is shown.
                if (convNameKey != null && convNameKey.length() != 0) {
                    ViewHelper.setLocalizedText(name, info != null ? info.getConvNameKey() : null);
                } else {
                    name.setText(info != null ? info.getConvName() : null);
                }
                String cover = info != null ? info.getConvCover() : null;
                AvatarDecorate avatar = holder.avatar;
                avatar.loadImage(cover);
                avatar.setDecorateUrl(info != null ? info.getAvatarFrame() : null);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE; the living indicator shows only for
                // a non-null info that reports live.
                int livingVisibility = info != null && info.isLive() ? 0 : 4;
                holder.living.setVisibility(livingVisibility);
                if (info != null && info.isLive()) {
                    ViewHelper.setThrottledClickListener(avatar, new ActionHandler(info, 21));
                } else {
                    // Holders are recycled, so the listener is cleared explicitly; otherwise a row
                    // that is no longer live would keep the previous conversation's click handler.
                    avatar.setOnClickListener(null);
                }
                holder.time.setText(AppUtils.formatMessageTime(conversation.getOperationTime()));
                int unreadMessageCount = conversation.getUnreadMessageCount();
                // Counts above 99 are capped in the text: 150 shows "99+", while 7 shows "7".
                String unreadText = unreadMessageCount > 99 ? "99+" : String.valueOf(unreadMessageCount);
                ShapeTextView unreadCount = holder.unreadCount;
                unreadCount.setText(unreadText);
                IMMessage latestMessage = conversation.getLatestMessage();
                // Stays empty when there is no latest message or it has no content, so a recycled
                // row never keeps an older preview.
                CharSequence lastMessageText = "";
                if (latestMessage != null) {
                    PushMessage content = latestMessage.msgContent;
                    if (content != null) {
                        lastMessageText = content.pushContent(context);
                    }
                }
                holder.lastMessage.setText(lastMessageText);
                // The badge text is set even at zero, but the badge is shown only when the count
                // is positive.
                if (unreadMessageCount > 0) {
                    unreadCount.setVisibility(0);
                } else {
                    unreadCount.setVisibility(4);
                }
                // A new long-click listener is created on each bind, capturing this adapter and
                // the conversation now bound to the row.
                holder.root.setOnLongClickListener(new ConversationLongClickListener(this, conversation));
                return;
            }
            case 1: {
                AchievementDetailHolder holder = (AchievementDetailHolder) binding;
                Feed feed = (Feed) item;
                SdkUtils.loadInto(holder.cover, feed.getRoomCover(), 2131231439, false, null, 8.0F, null, null, null, 988);
                String country = feed.getCountry();
                // Converts the country code to a flag string; when it is null, the null in
                // noCountry clears the text.
                holder.country.setText(country != null ? ViewHelper.countryCodeToFlag(country) : noCountry);
                holder.roomName.setText(feed.getRoomName());
                holder.hotValue.setText(feed.getHotValue());
                // The whole item layout gets a throttled click handler with code 23, carrying this
                // adapter and the bound feed.
                ViewHelper.setThrottledClickListener(holder.itemLayout, new UiActionHandler(23, this, feed));
                return;
            }
            default: {
                TextItemHolder holder = (TextItemHolder) binding;
                String text = (String) item;
                // The raw string is passed as both arguments of the i18n lookup.
                holder.text.setText(ViewHelper.resolveI18nString(text, text));
                return;
            }
        }
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup group, LayoutInflater inflater) {
        // Each branch builds the binding by hand: inflate without attaching, then find every
        // required child.
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(2131558626, group, false);
                // id is updated before each lookup, so the exception names the first child that
                // was not found and skips the rest.
                int id = 2131362381;
                AvatarDecorate avatar = (AvatarDecorate) ViewBindings.findChildViewById(view, 2131362381);
                if (avatar != null) {
                    id = 2131362550;
                    LivingView living = (LivingView) ViewBindings.findChildViewById(view, 2131362550);
                    if (living != null) {
                        id = 2131363258;
                        TextView lastMessage = (TextView) ViewBindings.findChildViewById(view, 2131363258);
                        if (lastMessage != null) {
                            id = 2131363262;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                            if (name != null) {
                                id = 2131363303;
                                ShapeTextView unreadCount = (ShapeTextView) ViewBindings.findChildViewById(view, 2131363303);
                                if (unreadCount != null) {
                                    id = 2131363341;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, 2131363341);
                                    if (time != null) {
                                        // The inflated root itself must be a ConstraintLayout; it
                                        // becomes the holder's root.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        ConversationHolder holder = new ConversationHolder(layout, avatar, living, lastMessage, name, unreadCount, time);
                                        return new BindingItemViewHolder(holder);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                View view = inflater.inflate(2131558672, group, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                int id = 2131362402;
                TextView country = (TextView) ViewBindings.findChildViewById(view, 2131362402);
                if (country != null) {
                    id = 2131362403;
                    ImageView cover = (ImageView) ViewBindings.findChildViewById(view, 2131362403);
                    if (cover != null) {
                        id = 2131363238;
                        TextView hotValue = (TextView) ViewBindings.findChildViewById(view, 2131363238);
                        if (hotValue != null) {
                            id = 2131363319;
                            TextView roomName = (TextView) ViewBindings.findChildViewById(view, 2131363319);
                            if (roomName != null) {
                                // The root layout is passed twice, as the binding root and as the
                                // clickable item layout used in onBindItem.
                                AchievementDetailHolder holder = new AchievementDetailHolder(layout, layout, country, cover, hotValue, roomName);
                                return new BindingItemViewHolder(holder);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                View view = inflater.inflate(2131558691, group, false);
                TextView text = (TextView) ViewBindings.findChildViewById(view, 2131363355);
                // The text row has only one child, so its single lookup needs no id tracking.
                if (text == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363355)));
                }
                LinearLayout layout = (LinearLayout) view;
                TextItemHolder holder = new TextItemHolder(layout, text);
                return new BindingItemViewHolder(holder);
            }
        }
    }

    /**
     * Live feed variant: viewType 1, with the feed view model kept in payload.
     */
    public HomeTypeAdapter(LiveActivity activity, FeedViewModel viewModel) {
        super(activity);
        this.viewType = 1;
        this.context = activity;
        this.payload = viewModel;
    }

    /**
     * Text list variant: viewType 2, with the fragment kept in payload.
     */
    public HomeTypeAdapter(AppUpdateFragment fragment, Context context) {
        super(context);
        this.viewType = 2;
        this.payload = fragment;
        this.context = context;
    }
}
