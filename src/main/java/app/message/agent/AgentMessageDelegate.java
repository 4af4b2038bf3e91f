/*
 * Binds and styles an agent message bubble in a chat list for one of two message types, chosen by
 * kind: 0 for AgentMessage invites, any other value for MemberAgentMessage applications. bind
 * forwards to bindMessage, which fills the avatar, title and description, calls updateStyle, and
 * then installs the accept and reject click handlers. onBind separately re-enables the buttons and
 * sets their visibility again. updateStyle and onBind both rely on isExpired, which uses the sent
 * time, an optional expire time carried by the message and the message's extra map to decide
 * whether the request can still be answered.
 */
package app.message.agent;

import live.room.ui.ViewHelper;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.builder.ShapeDrawableBuilder;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.message.AgentMessage;
import com.cb.global.message.MemberAgentMessage;
import com.cb.global.view.CBTextView;

import app.chat3.ChatMessageListener;
import app.events.SdkUtils;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.push.message.PushMessage;

import databinding.AgentMessageBinding;

import java.util.Map;

public final class AgentMessageDelegate extends BaseMessageDelegate {
    // 0 binds AgentMessage, any other value binds MemberAgentMessage
    public final int kind;

    public AgentMessageDelegate(ChatMessageListener chatMessageListener, int kind) {
        super(chatMessageListener);
        this.kind = kind;
    }

    /**
     * Casts msgContent according to kind, so content that does not match this delegate's kind
     * throws ClassCastException. Title and description keys are resolved through
     * ViewHelper.resolveI18nString with the key itself as the fallback; a null key sets the text
     * to null, which also clears text left over from a recycled row.
     */
    public final void bindMessage(IMMessage imMessage, AgentMessageBinding agentMessageBinding) {
        // Resource id passed to SdkUtils.loadInto by both branches, which also pass the same
        // trailing arguments for both message types.
        Integer defaultAvatar = 2131231439;
        PushMessage content = imMessage.msgContent;
        String desc = null;
        String title = null;
        switch (this.kind) {
            case 0:
                AgentMessage agentMessage = (AgentMessage) content;
                SdkUtils.loadInto(agentMessageBinding.avatarView, agentMessage.getGuildAvatarUrl(), defaultAvatar, false, null, 8.0f, null, null, null, 988);
                String titleKey = agentMessage.getTitleKey();
                if (titleKey != null) {
                    title = ViewHelper.resolveI18nString(titleKey, titleKey);
                }
                agentMessageBinding.titleView.setText(title);
                String descKey = agentMessage.getDescKey();
                if (descKey != null) {
                    desc = ViewHelper.resolveI18nString(descKey, descKey);
                }
                agentMessageBinding.descView.setText(desc);
                // Styling runs before the listeners are set, and updateStyle is what decides
                // whether the buttons are visible and enabled for this message.
                updateStyle(imMessage, agentMessageBinding);
                // New handlers are created on every bind, so each one holds the message and
                // binding currently shown in this row.
                ViewHelper.setThrottledClickListener(agentMessageBinding.acceptButton, new AgentInviteClickHandler(agentMessage, agentMessageBinding, this, imMessage, 0));
                ViewHelper.setThrottledClickListener(agentMessageBinding.rejectButton, new AgentInviteClickHandler(agentMessage, agentMessageBinding, this, imMessage, 1));
                return;
            default:
                MemberAgentMessage memberAgentMessage = (MemberAgentMessage) content;
                SdkUtils.loadInto(agentMessageBinding.avatarView, memberAgentMessage.getGuildAvatarUrl(), defaultAvatar, false, null, 8.0f, null, null, null, 988);
                String memberTitleKey = memberAgentMessage.getTitleKey();
                if (memberTitleKey != null) {
                    title = ViewHelper.resolveI18nString(memberTitleKey, memberTitleKey);
                }
                agentMessageBinding.titleView.setText(title);
                String memberDescKey = memberAgentMessage.getDescKey();
                if (memberDescKey != null) {
                    desc = ViewHelper.resolveI18nString(memberDescKey, memberDescKey);
                }
                agentMessageBinding.descView.setText(desc);
                updateStyle(imMessage, agentMessageBinding);
                // Member messages use ApplyClickAction instead, with 0 as the last argument for
                // the accept button and 1 for the reject button.
                ViewHelper.setThrottledClickListener(agentMessageBinding.acceptButton, new ApplyClickAction(imMessage, memberAgentMessage, agentMessageBinding, this, 0));
                ViewHelper.setThrottledClickListener(agentMessageBinding.rejectButton, new ApplyClickAction(imMessage, memberAgentMessage, agentMessageBinding, this, 1));
                return;
        }
    }

    /**
     * For kind 0 the request needs an extra map to count as expired. With no map it is never
     * expired. After three days it is expired. Otherwise the is_handle entry decides, parsed with
     * Boolean.parseBoolean, so only the text true, in any letter case, counts.
     */
    public final boolean isExpired(IMMessage imMessage) {
        boolean expired = false;
        // Member example: with an expireTime of 3600000 and a message sent 7200000 ms ago, 7200000
        // < 3600000 is false, so the method returns true. With an expireTime of 0 or less, only
        // the three-day limit and the extra map apply.
        if (this.kind != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            PushMessage pushMessage = imMessage.msgContent;
            long sentTime = imMessage.sentTime;
            long expireTime;
            // Expired once the message's own expire time or three days (259200000 ms) have passed, or once it carries extra data
            if ((!(pushMessage instanceof MemberAgentMessage) || (expireTime = ((MemberAgentMessage) pushMessage).getExpireTime()) <= 0L
                    || currentTimeMillis - sentTime < expireTime) && currentTimeMillis - sentTime < 259200000) {
                // Here a non-empty extra map marks the message expired whatever its entries are,
                // unlike the kind 0 rule below, which reads is_handle.
                Map map = imMessage.extra;
                if (map == null || map.isEmpty()) {
                    return expired;
                }
            }
            return true;
        }
        Map map = imMessage.extra;
        // For kind 0 a missing extra map takes priority over age: a null map returns false even
        // for a message older than three days.
        if (map == null) {
            return false;
        }
        if (System.currentTimeMillis() - imMessage.sentTime >= 259200000) {
            expired = true;
        } else if (map.containsKey("is_handle")) {
            // The value is cast to String, so a value of another type stored under is_handle
            // throws ClassCastException; a null value parses to false.
            expired = Boolean.parseBoolean((String) map.get("is_handle"));
        }
        return expired;
    }

    /**
     * First hides the status label and both buttons and restores the label to full opacity, so no
     * state from a recycled row survives. It then recolours by direction, with every colour read
     * from a resource id through Resources.getColor. Sent messages always end with both buttons
     * hidden and disabled.
     */
    public final void updateStyle(IMMessage imMessage, AgentMessageBinding agentMessageBinding) {
        boolean agreed;
        boolean enabled;
        View rootView = agentMessageBinding.root;
        MessageDirection messageDirection = imMessage.messageDirection;
        CBTextView statusView = agentMessageBinding.statusView;
        CBTextView acceptButton = agentMessageBinding.acceptButton;
        CBTextView rejectButton = agentMessageBinding.rejectButton;
        TextView descView = agentMessageBinding.descView;
        TextView titleView = agentMessageBinding.titleView;
        ShapeConstraintLayout container = agentMessageBinding.container;
        // For AgentMessage the status label is never shown; expiry only changes the container
        // colour of sent messages.
        if (this.kind == 0) {
            boolean isExpired = isExpired(imMessage);
            ViewHelper.hide(statusView);
            ViewHelper.hide(acceptButton);
            ViewHelper.hide(rejectButton);
            statusView.setAlpha(1.0f);
            Resources resources = rootView.getResources();
            if (messageDirection == MessageDirection.SEND) {
                titleView.setTextColor(resources.getColor(2131100622));
                descView.setTextColor(resources.getColor(2131100622));
                acceptButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099677)).intoBackground();
                acceptButton.setTextColor(resources.getColor(2131100622));
                rejectButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099679)).intoBackground();
                rejectButton.setTextColor(resources.getColor(2131099677));
                container.getShapeDrawableBuilder().setSolidColor(isExpired ? resources.getColor(2131099679) : resources.getColor(2131099677)).intoBackground();
                ViewHelper.hide(acceptButton);
                ViewHelper.hide(rejectButton);
                enabled = false;
            } else {
                container.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131100622)).intoBackground();
                titleView.setTextColor(resources.getColor(2131099684));
                descView.setTextColor(resources.getColor(2131099687));
                acceptButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099677)).intoBackground();
                acceptButton.setTextColor(resources.getColor(2131100622));
                rejectButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099679)).intoBackground();
                rejectButton.setTextColor(resources.getColor(2131099677));
                acceptButton.setVisibility(0);
                rejectButton.setVisibility(0);
                enabled = true;
            }
            acceptButton.setEnabled(enabled);
            rejectButton.setEnabled(enabled);
            return;
        }
        boolean isExpired = isExpired(imMessage);
        Map map = imMessage.extra;
        // agreed is true only when extra holds agree equal to the exact string 1; a missing map or
        // key, or any other value, shows the rejected label when the label is displayed.
        if (map == null || !map.containsKey("agree")) {
            agreed = false;
        } else {
            agreed = "1".equals((String) map.get("agree"));
        }
        ViewHelper.hide(statusView);
        ViewHelper.hide(acceptButton);
        ViewHelper.hide(rejectButton);
        statusView.setAlpha(1.0f);
        Resources resources = rootView.getResources();
        // For a sent member message that is expired, the agreed or rejected label is shown at 0.3
        // alpha over the expired container colour; otherwise only the container is recoloured.
        if (messageDirection == MessageDirection.SEND) {
            titleView.setTextColor(resources.getColor(2131100622));
            descView.setTextColor(resources.getColor(2131100622));
            acceptButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099677)).intoBackground();
            acceptButton.setTextColor(resources.getColor(2131100622));
            rejectButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099679)).intoBackground();
            rejectButton.setTextColor(resources.getColor(2131099677));
            // The builder and the colour are chosen per case, so that one setSolidColor call after
            // the branch paints either the status label or the container.
            ShapeDrawableBuilder shapeDrawableBuilder;
            int color;
            if (isExpired) {
                statusView.setVisibility(0);
                statusView.setAlpha(0.3f);
                container.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099679)).intoBackground();
                if (agreed) {
                    statusView.setText(ViewHelper.resolveI18nString("agreed", "agreed"));
                    shapeDrawableBuilder = statusView.getShapeDrawableBuilder();
                    color = rootView.getResources().getColor(2131099677);
                } else {
                    statusView.setText(ViewHelper.resolveI18nString("rejected", "rejected"));
                    shapeDrawableBuilder = statusView.getShapeDrawableBuilder();
                    color = rootView.getResources().getColor(2131099681);
                }
            } else {
                shapeDrawableBuilder = container.getShapeDrawableBuilder();
                color = resources.getColor(2131099677);
            }
            shapeDrawableBuilder.setSolidColor(color).intoBackground();
            ViewHelper.hide(acceptButton);
            ViewHelper.hide(rejectButton);
            enabled = false;
        } else {
            container.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131100622)).intoBackground();
            titleView.setTextColor(resources.getColor(2131099684));
            descView.setTextColor(resources.getColor(2131099687));
            acceptButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099677)).intoBackground();
            acceptButton.setTextColor(resources.getColor(2131100622));
            rejectButton.getShapeDrawableBuilder().setSolidColor(resources.getColor(2131099679)).intoBackground();
            rejectButton.setTextColor(resources.getColor(2131099677));
            // An expired received message returns early. Its buttons stay hidden from the reset
            // above, and their enabled state is not touched.
            if (isExpired) {
                statusView.setVisibility(0);
                statusView.setAlpha(0.3f);
                ShapeDrawableBuilder shapeDrawableBuilder;
                int color;
                if (agreed) {
                    statusView.setText(ViewHelper.resolveI18nString("agreed", "agreed"));
                    shapeDrawableBuilder = statusView.getShapeDrawableBuilder();
                    color = rootView.getResources().getColor(2131099677);
                } else {
                    statusView.setText(ViewHelper.resolveI18nString("rejected", "rejected"));
                    shapeDrawableBuilder = statusView.getShapeDrawableBuilder();
                    color = rootView.getResources().getColor(2131099681);
                }
                shapeDrawableBuilder.setSolidColor(color).intoBackground();
                return;
            }
            acceptButton.setVisibility(0);
            rejectButton.setVisibility(0);
            enabled = true;
        }
        // Reached by sent messages and by received messages that are not expired; only the expired
        // received case returns before this.
        acceptButton.setEnabled(enabled);
        rejectButton.setEnabled(enabled);
    }

    /**
     * Both kinds run the same code. The buttons are re-enabled, which undoes the setEnabled(false)
     * that the click handlers apply before sending. They are then made visible only for received
     * messages that have not expired.
     */
    @Override
    public final void onBind(View view, IMMessage imMessage) {
        switch (this.kind) {
            case 0:
                {
                    AgentMessageBinding bind = AgentMessageBinding.bind(view);
                    boolean isExpired = isExpired(imMessage);
                    View acceptButton = bind.acceptButton;
                    acceptButton.setEnabled(true);
                    View rejectButton = bind.rejectButton;
                    rejectButton.setEnabled(true);
                    // Visibility 0 is View.VISIBLE; sent or expired messages go through
                    // ViewHelper.hide instead.
                    if (imMessage.messageDirection != MessageDirection.SEND && !isExpired) {
                        acceptButton.setVisibility(0);
                        rejectButton.setVisibility(0);
                    } else {
                        ViewHelper.hide(acceptButton);
                        ViewHelper.hide(rejectButton);
                    }
                    return;
                }
            default:
                {
                    AgentMessageBinding bind = AgentMessageBinding.bind(view);
                    boolean isExpired = isExpired(imMessage);
                    View acceptButton = bind.acceptButton;
                    acceptButton.setEnabled(true);
                    View rejectButton = bind.rejectButton;
                    rejectButton.setEnabled(true);
                    if (imMessage.messageDirection != MessageDirection.SEND && !isExpired) {
                        acceptButton.setVisibility(0);
                        rejectButton.setVisibility(0);
                    } else {
                        ViewHelper.hide(acceptButton);
                        ViewHelper.hide(rejectButton);
                    }
                    return;
                }
        }
    }

    /**
     * Both cases call bindMessage, and the kind switch inside bindMessage chooses the message type
     * and the cast of the binding's content.
     */
    @Override
    public final void bind(int position, IMMessage imMessage, ViewBinding viewBinding) {
        switch (this.kind) {
            case 0:
                bindMessage(imMessage, (AgentMessageBinding) viewBinding);
                return;
            default:
                bindMessage(imMessage, (AgentMessageBinding) viewBinding);
                return;
        }
    }
}
