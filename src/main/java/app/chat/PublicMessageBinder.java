/*
 * Binds a public live-room text message into a chat row. The message supplies its text, styling
 * and color, and the binding supplies the translate controls beside it. The current user's own
 * messages lose all translate controls. Other messages get a throttled translate button whose icon
 * and placement follow the message's show-translate flag, plus the translated text when present.
 * Visibilities are set on every path so that state from a previous bind does not linger.
 */
package app.chat;

import session.UserSession;

import app.live.databinding.CoroutineActionLambda;

import kotlin.jvm.internal.Intrinsics;

import live.room.ui.GiftAnimHolder;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.notify.model.SenderUserInfo;
import com.sysaro.live.message.model.RoomTextMsg;
import com.sysaro.live.model.LiveRoomPublicMessage;


import util.DimensionUtils;

import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;

public final class PublicMessageBinder extends BaseChatHolder {
    public final GiftAnimHolder translator;
    public PublicMessageBinder(CoroutineActionLambda binding, GiftAnimHolder translator) {
        super(binding);
        this.translator = translator;
    }

    public final void bindMessage(LiveRoomPublicMessage msg, ShapeTextView textView) {
        Context context = textView.getContext();
        CharSequence content = msg.getContent(context, textView);
        textView.setMovementMethod(null);
        msg.setupTextView(textView);
        textView.setText(content);
        textView.setTextColor(msg.getTextColor(context));
        CoroutineActionLambda binding = (CoroutineActionLambda) this.binding;
        android.widget.FrameLayout translateContainer = binding.translateContainer;
        // Every message passed here must be a RoomTextMsg, or this cast throws ClassCastException.
        RoomTextMsg textMsg = (RoomTextMsg) msg;
        SenderUserInfo senderUserInfo = textMsg.getSenderUserInfo();
        // A message with no sender info yields null, which matches only if the session's id string
        // is also null.
        String senderId = senderUserInfo != null ? senderUserInfo.getUserId() : null;
        // no translate controls on the current user's own messages
        if (Intrinsics.areEqual(senderId, UserSession.getInstance().getUserIdString())) {
            ViewHelper.hide(translateContainer);
            ViewHelper.hide(binding.translateText);
            ViewHelper.hide(binding.translateDivider);
            return;
        }
        // 0 is View.VISIBLE; the container is reshown because an earlier own-message bind may have
        // hidden it.
        translateContainer.setVisibility(0);
        binding.translateIcon.setVisibility(0);
        ViewHelper.setThrottledClickListener(binding.translateIcon, new UiActionHandler(24, this, textMsg));


        boolean showTranslate = textMsg.getShowTranslate();
        ImageView translateIcon = binding.translateIcon;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) translateContainer.getLayoutParams();
        translateIcon.setImageResource(showTranslate ? 2131231365 : 2131231364);
        // When the translation is shown, the icon sits at the bottom (80 is Gravity.BOTTOM) with
        // an 8 dp margin; otherwise it is vertically centred (16) with no margin.
        if (showTranslate) {
            layoutParams.gravity = 80;
            layoutParams.bottomMargin = DimensionUtils.dpToPx(8, translateIcon.getContext());
        } else {
            layoutParams.gravity = 16;
            layoutParams.bottomMargin = 0;
        }
        translateContainer.setLayoutParams(layoutParams);
        String translateText;
        View hiddenView;
        // An empty translation falls to the else branch just like a null one.
        if (textMsg.getShowTranslate() && (translateText = textMsg.getTranslateText()) != null && translateText.length() != 0) {
            binding.translateDivider.setVisibility(0);
            binding.translateText.setVisibility(0);
            binding.translateText.setText(textMsg.getTranslateText());
            hiddenView = binding.translateHint;
        } else {
            ViewHelper.hide(binding.translateDivider);
            ViewHelper.hide(binding.translateHint);
            hiddenView = binding.translateText;
        }
        // Holds the one view the chosen branch still hides: the hint when a translation shows, the
        // translated text otherwise.
        ViewHelper.hide(hiddenView);
    }
}
