/*
 * Binds a friend-bind request bubble in a chat list. bind fills the avatar, title and description
 * from an ApplyBindFriendMessage, shows and enables the agree and reject buttons only for received
 * requests that have not expired, and installs a FriendBindClickHandler on each button. isExpired
 * is static and follows the same rule as an agent invite of kind 0: no extra map means never
 * expired, three days after sentTime means expired, and otherwise the is_handle entry decides.
 * onBind re-enables the buttons and sets their visibility again.
 */
package app.message.agent;

import live.room.ui.ViewHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cb.global.message.ApplyBindFriendMessage;

import java.util.Map;

import app.chat.message.TextLinkifier;
import app.chat3.ChatMessageListener;
import app.events.SdkUtils;
import app.model2.IMMessage;
import app.model2.MessageDirection;

import databinding.FriendBindBinding;

public final class FriendBindDelegate extends TextLinkifier {
    public final ChatMessageListener presenter;

    public FriendBindDelegate(ChatMessageListener chatMessageListener) {
        this.presenter = chatMessageListener;
    }

    /**
     * Example: a message sent one hour ago whose extra has is_handle set to "true" returns true.
     * The same message with no extra map returns false, even after three days, because the null
     * check comes first.
     */
    public static boolean isExpired(IMMessage imMessage) {
        Map map = imMessage.extra;
        boolean handled = false;
        if (map == null) {
            return false;
        }
        // Three days in milliseconds
        if (System.currentTimeMillis() - imMessage.sentTime >= 259200000) {
            return true;
        }
        // Only the string true, in any letter case, counts; another value, a null value or a
        // missing key gives false.
        return map.containsKey("is_handle") ? Boolean.parseBoolean((String) map.get("is_handle")) : handled;
    }

    @Override
    public final void bind(int position, IMMessage imMessage, ViewBinding viewBinding) {
        FriendBindBinding friendBindBinding = (FriendBindBinding) viewBinding;
        // The content must be an ApplyBindFriendMessage, or the cast throws ClassCastException.
        ApplyBindFriendMessage applyBindFriendMessage = (ApplyBindFriendMessage) imMessage.msgContent;
        SdkUtils.loadInto(friendBindBinding.avatarView, applyBindFriendMessage.getCover(), Integer.valueOf(2131231439), false, null, 8.0f, null, null, null, 988);
        String titleKey = applyBindFriendMessage.getTitleKey();
        String title = null;
        if (titleKey != null) {
            title = ViewHelper.resolveI18nString(titleKey, titleKey);
        }
        friendBindBinding.titleView.setText(title);
        String descKey = applyBindFriendMessage.getDescKey();
        String desc = null;
        if (descKey != null) {
            desc = ViewHelper.resolveI18nString(descKey, descKey);
        }
        friendBindBinding.descView.setText(desc);
        boolean isExpired = isExpired(imMessage);
        MessageDirection messageDirection = imMessage.messageDirection;
        View rejectButton = friendBindBinding.rejectButton;
        View acceptButton = friendBindBinding.acceptButton;
        // Unlike onBind, bind also disables the buttons when it hides them, so a hidden button
        // cannot fire its handler.
        if (messageDirection != MessageDirection.SEND && !isExpired) {
            acceptButton.setVisibility(0);
            rejectButton.setVisibility(0);
            acceptButton.setEnabled(true);
            rejectButton.setEnabled(true);
        } else {
            ViewHelper.hide(acceptButton);
            ViewHelper.hide(rejectButton);
            acceptButton.setEnabled(false);
            rejectButton.setEnabled(false);
        }
        ViewHelper.setThrottledClickListener(acceptButton, new FriendBindClickHandler(applyBindFriendMessage, friendBindBinding, this, imMessage, 0));
        ViewHelper.setThrottledClickListener(rejectButton, new FriendBindClickHandler(applyBindFriendMessage, friendBindBinding, this, imMessage, 1));
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        return FriendBindBinding.bind(layoutInflater.inflate(2131558652, frameLayout, false));
    }

    @Override
    public final void onBind(View view, IMMessage imMessage) {
        FriendBindBinding bind = FriendBindBinding.bind(view);
        boolean isExpired = isExpired(imMessage);
        View acceptButton = bind.acceptButton;
        acceptButton.setEnabled(true);
        View rejectButton = bind.rejectButton;
        rejectButton.setEnabled(true);
        // onBind leaves both buttons enabled even when it hides them for sent or expired messages.
        if (imMessage.messageDirection != MessageDirection.SEND && !isExpired) {
            acceptButton.setVisibility(0);
            rejectButton.setVisibility(0);
            return;
        }
        ViewHelper.hide(acceptButton);
        ViewHelper.hide(rejectButton);
    }
}
