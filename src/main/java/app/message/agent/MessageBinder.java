/*
 * Binds three kinds of card messages chosen by viewType: 0 is an invited-friend card, 1 a gift
 * card, and any other value a shared live-room card. createViewBinding inflates the matching
 * layout and looks up each required child. bind casts the binding back to the matching holder and
 * the content to the matching message type, so one instance must use the same viewType for both
 * calls. Gift and live cards are colored by message direction, and the invite and live buttons get
 * throttled click listeners.
 */
package app.message.agent;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chat.message.TextLinkifier;
import app.events.SdkUtils;
import app.home.ActionHandler;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.push.message.PushMessage;
import chat.GiftInfoProvider;
import holder.GiftHolder;
import holder.InvitedFriendHolder;
import holder.ShareLiveHolder;
import live.room.ui.ViewHelper;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.message.InvitedFriendMessage;
import com.cb.global.message.ShareLiveMessage;
import com.cb.global.notify.model.GiftInfo;
import com.cb.global.view.PositiveGradientButton;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.UiActionHandler;

public final class MessageBinder extends TextLinkifier {

    /**
     * Fixed at construction. Both createViewBinding and bind switch on it, so it must agree with
     * the holder passed to bind.
     */
    public final int viewType;

    public MessageBinder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, FrameLayout parent) {

        switch (viewType) {
            case 0: {
                View rootView = inflater.inflate(2131558653, parent, false);
                // id always holds the last child looked up, so when a lookup returns null the
                // exception below names exactly that missing view.
                int id = 2131361975;
                PositiveGradientButton button = (PositiveGradientButton) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = 2131362497;
                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = 2131363344;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = 2131363353;
                            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (username != null) {
                                // Children are found in the order button, avatar, title, username.
                                // Any null stops the chain and falls through to the throw.
                                return new InvitedFriendHolder((ShapeLinearLayout) rootView, button, avatar, title, username);
                            }
                        }
                    }
                }

                // Reached only when one of the nested lookups failed; getResourceName turns the
                // failing id into a readable name for the message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                View rootView = inflater.inflate(2131558654, parent, false);
                // The inflated root is cast directly, so the layout's top element must be a
                // ShapeConstraintLayout.
                ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;
                int id = 2131362419;
                ImageView sdvGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (sdvGift != null) {
                    id = 2131363226;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = 2131363231;
                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPrice != null) {
                            return new GiftHolder(root, root, sdvGift, tvName, tvPrice);
                        }
                    }
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                // The live card needs five children; the first missing one, in lookup order, is
                // the one reported.
                View rootView = inflater.inflate(2131558657, parent, false);
                int id = 2131361962;
                ShapeTextView button = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = 2131362403;
                    ShapeConstraintLayout root = (ShapeConstraintLayout)rootView;
                    ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cover != null) {
                        id = 2131362947;
                        ShapeFrameLayout private_badge = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (private_badge != null) {
                            id = 2131363317;
                            TextView user_describe = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (user_describe != null) {
                                id = 2131363319;
                                TextView user_name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (user_name != null) {
                                    return new ShareLiveHolder(root, button, root, cover, private_badge, user_describe, user_name);
                                }
                            }
                        }
                    }
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    @Override
    public final void bind(int position, IMMessage item, ViewBinding viewBinding) {
        final int value;
        final String name;

        // Direction is read up front. The gift and live branches color by its ordinal, and any
        // ordinal other than 0 or 1 leaves the colors a recycled view already had.
        final MessageDirection direction = item.messageDirection;

        PushMessage pushMessage = item.msgContent;

        switch (viewType) {
            case 0: {
                InvitedFriendHolder holder = (InvitedFriendHolder) viewBinding;
                InvitedFriendMessage message = (InvitedFriendMessage) pushMessage;

                SdkUtils.loadInto(holder.avatar, message.getAvatar(), 2131231439, false, null, 8.0f, null, null, null, 988);
                String titleKey = message.getName();
                holder.name.setText(titleKey);
                // A null title key clears the title. Otherwise the key is passed as both arguments
                // of resolveI18nString.
                String i18n = message.getTitleKey();
                holder.title.setText(i18n != null ? ViewHelper.resolveI18nString(i18n, i18n) : null);
                // The button label always comes from the same fixed i18n key, not from the
                // message.
                String btnKey = ViewHelper.resolveI18nString("search55", "search55");
                holder.button.setText(btnKey);

                // The throttled listener is a UiActionHandler built with 8, the message and the
                // holder.
                ViewHelper.setThrottledClickListener(holder.button, new UiActionHandler(8, message, holder));

                break;
            }
            case 1: {
                final GiftHolder holder = (GiftHolder) viewBinding;
                // Assumes the content implements GiftInfoProvider. A null GiftInfo leaves the
                // whole card unbound, colors included.
                final GiftInfo giftInfo = ((GiftInfoProvider) pushMessage).getGiftInfo();
                if (giftInfo != null) {

                    // No placeholder resource is passed for the gift icon, unlike the avatar load
                    // above.
                    SdkUtils.loadInto(holder.icon, giftInfo.getGiftImg(), null, false, null, 0.0f, null, null, null, 1022);

                    String url;

                    // The display name prefers the localized name key, and an empty or null key
                    // falls back to the raw gift name. For example, a null key with the name Rose
                    // shows Rose.
                    String key = giftInfo.getGiftNameKey();
                    if (key == null || key.length() == 0) {
                        url = giftInfo.getGiftName();
                    }
                    else {
                        url = giftInfo.getGiftNameKey();
                        url = (url != null) ? ViewHelper.resolveI18nString(url, url) : null;
                    }

                    holder.name.setText(url);
                    holder.price.setText(giftInfo.getPrice());
                    View rootView = holder.root;
                    // Ordinals 0 and 1 swap the same two theme colors between background and text,
                    // so the two directions get opposite schemes.
                    switch (direction.ordinal()) {
                        case 0: {
                            Context context = rootView.getContext();
                            int colorBackground = ContextCompat.getColor(context, 2131099677);
                            holder.background.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                            int color = ContextCompat.getColor(context, 2131100622);
                            holder.name.setTextColor(color);
                            holder.price.setTextColor(color);
                            break;
                        }
                        case 1: {
                            Context context = rootView.getContext();
                            int colorBackground = ContextCompat.getColor(context, 2131100622);
                            holder.background.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                            int color = ContextCompat.getColor(context, 2131099684);
                            holder.name.setTextColor(color);
                            holder.price.setTextColor(color);
                            break;
                        }
                    }
                }

                break;
            }
            default: {
                final ShareLiveHolder holder = (ShareLiveHolder) viewBinding;
                ShareLiveMessage message = (ShareLiveMessage) pushMessage;

                SdkUtils.loadInto(holder.cover, message.getCover(), null, false, null, 8.0f, null, null, null, 990);

                name = message.getName();
                holder.name.setText(name);
                String describe = message.getDescribe();
                TextView textView = holder.describe;
                textView.setText(describe);
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a public room hides the
                // badge but keeps its space in the layout.
                value = message.isPrivate() ? 0 : 4;
                holder.privateBadge.setVisibility(value);
                View rootView = holder.root;
                switch (direction.ordinal()) {
                    case 0: {
                        Context context = rootView.getContext();
                        int colorBackground = ContextCompat.getColor(context, 2131099677);
                        holder.background.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                        // The button takes the text color as its fill and the background color as
                        // its text, inverting the card's scheme.
                        holder.button.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, 2131100622)).intoBackground();
                        holder.button.setTextColor(colorBackground);
                        int color = ContextCompat.getColor(context, 2131100622);
                        holder.name.setTextColor(color);
                        holder.describe.setTextColor(color);
                        break;
                    }
                    case 1: {
                        Context context = rootView.getContext();
                        int colorBackground = ContextCompat.getColor(context, 2131100622);
                        holder.background.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                        // In this direction the button fill is a fixed two-color gradient parsed
                        // from hex strings instead of a theme color, with text in the card's
                        // background color.
                        holder.button.getShapeDrawableBuilder().setSolidGradientColors(new int[]{Color.parseColor("#C93BFF"), Color.parseColor("#9D1DFE")}).intoBackground();
                        holder.button.setTextColor(colorBackground);
                        int color = ContextCompat.getColor(context, 2131099684);
                        holder.name.setTextColor(color);
                        holder.describe.setTextColor(color);
                        break;
                    }
                }

                // The live button's throttled click goes to an ActionHandler built with the
                // message and 22.
                ViewHelper.setThrottledClickListener(holder.button, new ActionHandler(message, 22));
            }
        }
    }
}
