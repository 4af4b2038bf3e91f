/*
 * Turns each IMMessage into one of two row kinds: a system row showing the content's push text, or
 * a message row whose left, right or center slot is filled by a per-content binder. viewTypeAt
 * picks the row kind, createHolder inflates the row and checks its views, and bindHolder chooses
 * the binder, places it by direction and stores it in the row's root tag. replaceMessage and
 * updateMessage change the list under a shared lock and notify with the message as payload.
 * onBindViewHolder uses that payload to refresh only the send status and the bound content,
 * through the stored binder.
 */
package app.chat.message;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.ChatMessageListener;
import app.flow.AppUtils;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.message.agent.AgentMessageDelegate;
import app.message.agent.MessageBinder;
import app.message.agent.FriendBindDelegate;
import app.message.agent.ImageMessageBinder;
import app.message.agent.MessageViewHolder;
import app.message.agent.SystemMessageViewHolder;
import app.message.agent.TextAndLinkBinder;
import app.message.agent.TextMessageBinder;
import app.message.tim.MessageConverter;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.push.message.PushMessage;
import app.store.UserInfoStore;

import chat.BannerItem;
import chat.GiftInfoProvider;
import chat.PushContentProvider;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.message.AgentMessage;
import com.cb.global.message.ApplyBindFriendMessage;
import com.cb.global.message.ImageMessage;
import com.cb.global.message.InvitedFriendMessage;
import com.cb.global.message.MemberAgentMessage;
import com.cb.global.message.ShareLiveMessage;
import com.cb.global.message.TextMessage;
import com.cb.global.view.AvatarDecorate;

import databinding.MessageItemBinding;
import databinding.SystemMessageBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.view.ViewGroupKt;

import live.room.ui.ViewHelper;

import ui.listener.ViewActionListener;
import androidx.viewbinding.ViewBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;


public final class MessageAdapter extends BaseListAdapter {
    /**
     * Long-press callback called with (position, message, slot view); it is read each time a row
     * binds or is long-pressed, so a value set later applies to later binds.
     */
    public Function3 listener;
    /**
     * Handed to the text, agent and friend-bind binders each time a row is bound.
     */
    public ChatMessageListener agentClickListener;
    public final String conversationId;
    /**
     * Monitor held by addMessageSafely, getMessage, replaceMessage and updateMessage while they
     * read or change displayItems.
     */
    public final Object lock;
    /**
     * selfFrame yields the session avatar (LOCAL_FRAME) and otherFrame the stored avatarFrame
     * entry (PREF_FRAME); both feed the left avatar and are read from the session only on first
     * use, then cached for this adapter's life.
     */
    public final Lazy selfFrame;
    public final Lazy otherFrame;
    /**
     * The chat partner's avatar and avatar frame, bound on the ordinal 1 avatar. "" means none,
     * and bindAvatarFrame then loads nothing.
     */
    public String partnerAvatar;
    public String partnerFrame;
    /**
     * Maps a child view id to the ViewActionListener attached to that view in every message row
     * that has a content binder; ids not present in a row are skipped.
     */
    public final SparseArray clickActions;

    /**
     * str is the conversation id that shouldShowAvatar checks against
     * MessageConverter.reservedUserIds; partner avatar and frame start as "" so no right avatar
     * loads until they are set.
     */
    public MessageAdapter(Context context, String str) {
        super(context);
        this.conversationId = str;
        this.lock = new Object();
        this.selfFrame = LazyKt.lazy(AvatarFrameSupplier.LOCAL_FRAME);
        this.otherFrame = LazyKt.lazy(AvatarFrameSupplier.PREF_FRAME);
        this.partnerAvatar = "";
        this.partnerFrame = "";
        this.clickActions = new SparseArray();
    }

    /**
     * Keeps the last loaded avatar string in the view's tag, so rebinding a recycled row with the
     * same avatar skips loadImage; the decoration str2 is applied only together with a new avatar
     * load. An empty str clears the tag, so the next non-empty value always loads. Example: tag
     * "a" with str "a" loads nothing; str "b" loads "b", sets the frame and the tag becomes "b".
     */
    public static void bindAvatarFrame(AvatarDecorate avatarDecorate, String str, String str2) {
        Object tag = avatarDecorate.getTag();
        if (str.length() == 0) {
            str = null;
        } else if (tag == null || !Intrinsics.areEqual(tag, str)) {
            avatarDecorate.loadImage(str);
            avatarDecorate.setDecorateUrl(str2);
        }
        avatarDecorate.setTag(str);
    }

    /**
     * Maps the sent-status ordinal to the two status views: 0 shows the progress bar and hides the
     * failed icon, 1 shows the failed icon and hides the progress bar, and any other ordinal hides
     * both. Views become INVISIBLE (4) rather than GONE, so the row keeps their space.
     */
    public static void bindSendStatus(MessageItemBinding messageItemBinding, IMMessage iMMessage) {
        int ordinal = iMMessage.sentStatus.ordinal();
        if (ordinal == 0) {
            messageItemBinding.failedIcon.setVisibility(4);
            messageItemBinding.sendingProgress.setVisibility(0);
        } else if (ordinal != 1) {
            messageItemBinding.failedIcon.setVisibility(4);
        } else {
            messageItemBinding.failedIcon.setVisibility(0);
        }
        // The progress bar stays visible only for ordinal 0; every other case falls through to
        // hide it.
        if (ordinal == 0) {
            return;
        }
        messageItemBinding.sendingProgress.setVisibility(4);
    }

    /**
     * Keys are the adapter positions themselves.
     */
    @Override
    public final int resolveKey(int i) {
        return i;
    }

    @Override
    public final void bindHolder(int i, BindingViewHolder holder) {
        // The row's message is taken straight from displayItems by position; the item at i - 1 is
        // read below for the time gap.
        ArrayList arrayList = this.displayItems;
        IMMessage iMMessage = (IMMessage) arrayList.get(i);
        if (holder instanceof MessageViewHolder) {
            MessageItemBinding messageItemBinding = (MessageItemBinding) ((MessageViewHolder) holder).binding;
            MessageDirection direction = iMMessage.messageDirection;
            PushMessage pushMessage = iMMessage.msgContent;
            TextLinkifier messageBinder;
            // The binder follows the content's runtime class in a fixed order, so a content
            // matching several checks gets the first one; null content or an unlisted class leaves
            // no binder and the row shows the unsupported text.
            if (pushMessage != null) {
                if (pushMessage instanceof TextMessage) {
                    // Sent text always uses TextAndLinkBinder; received text uses it only when
                    // getTextKey is non-empty, otherwise TextMessageBinder, which also gets
                    // agentClickListener.
                    if (direction == MessageDirection.SEND) {
                        messageBinder = new TextAndLinkBinder(this.listener);
                    } else {
                        String textKey = ((TextMessage) pushMessage).getTextKey();
                        if (textKey != null && textKey.length() != 0) {
                            messageBinder = new TextAndLinkBinder(this.listener);
                        } else {
                            messageBinder = new TextMessageBinder(this.agentClickListener, this.listener);
                        }
                    }
                } else if (pushMessage instanceof ImageMessage) {
                    messageBinder = new ImageMessageBinder();
                } else if (pushMessage instanceof ShareLiveMessage) {
                    messageBinder = new MessageBinder(2);
                } else if (pushMessage instanceof BannerItem) {
                    messageBinder = new TextAndLinkBinder();
                } else if (pushMessage instanceof MemberAgentMessage) {
                    messageBinder = new AgentMessageDelegate(this.agentClickListener, 1);
                } else if (pushMessage instanceof AgentMessage) {
                    messageBinder = new AgentMessageDelegate(this.agentClickListener, 0);
                } else if (pushMessage instanceof ApplyBindFriendMessage) {
                    messageBinder = new FriendBindDelegate(this.agentClickListener);
                } else if (pushMessage instanceof InvitedFriendMessage) {
                    messageBinder = new MessageBinder(0);
                } else if (pushMessage instanceof GiftInfoProvider) {
                    messageBinder = new MessageBinder(1);
                } else {
                    messageBinder = null;
                }
                if (messageBinder == null) {
                    messageBinder = null;
                }
            } else {
                messageBinder = null;
            }
            TextView textView = messageItemBinding.timeText;
            // The first row (i = 0) always shows its time, and 300000 ms is the five-minute gap.
            // Example: previous at 1,000,000 and this at 1,300,000 is not greater, so the label
            // hides; at 1,300,001 it shows.
            long sentTime = iMMessage.sentTime;
            // The time label is only shown when more than five minutes passed since the previous message
            if (i <= 0 || sentTime > ((IMMessage) arrayList.get(i - 1)).sentTime + 300000) {
                textView.setText(AppUtils.formatMessageTime(sentTime));
                textView.setVisibility(0);
            } else {
                ViewHelper.hide(textView);
            }
            View view = messageItemBinding.unsupportedText;
            View view2 = messageItemBinding.sendingProgress;
            View view3 = messageItemBinding.failedIcon;
            AvatarDecorate avatarDecorate = messageItemBinding.leftAvatar;
            AvatarDecorate avatarDecorate2 = messageItemBinding.rightAvatar;
            View view4 = messageItemBinding.root;
            FrameLayout frameLayout = messageItemBinding.centerContent;
            FrameLayout frameLayout2 = messageItemBinding.rightContent;
            FrameLayout frameLayout3 = messageItemBinding.leftContent;
            // No binder: empty the slots, hide avatars and status, show the unsupported text, and
            // null the root tag so the payload path in onBindViewHolder skips the content refresh
            // for this row.
            if (messageBinder == null) {
                frameLayout3.removeAllViews();
                frameLayout2.removeAllViews();
                frameLayout.removeAllViews();
                view3.setVisibility(4);
                view2.setVisibility(4);
                avatarDecorate2.setVisibility(4);
                avatarDecorate.setVisibility(4);
                view.setVisibility(0);
                view4.setTag(null);
            } else {
                // A recycled row may still hold a previous message's content view, so every slot
                // is emptied before one is refilled; all three are made visible here and the
                // direction branch hides the unused ones.
                frameLayout3.removeAllViews();
                frameLayout2.removeAllViews();
                frameLayout.removeAllViews();
                frameLayout3.setVisibility(0);
                frameLayout2.setVisibility(0);
                frameLayout.setVisibility(0);
                avatarDecorate2.setVisibility(0);
                avatarDecorate.setVisibility(0);
                view.setVisibility(4);
                Context context = view4.getContext();
                SparseArray sparseArray = this.clickActions;
                int size = sparseArray.size();
                // Attaches a throttled click to each registered child id found in this row; a
                // click calls the listener with that child, this position and this message through
                // TranslateClickAction type 0.
                for (int i3 = 0; i3 < size; i3++) {
                    int keyAt = sparseArray.keyAt(i3);
                    ViewActionListener viewActionListener = (ViewActionListener) sparseArray.valueAt(i3);
                    View childView = view4.findViewById(keyAt);
                    if (childView != null) {
                        ViewHelper.setThrottledClickListener(childView, new TranslateClickAction(viewActionListener, childView, i, iMMessage));
                    }
                }
                // Ordinal 0 uses the left slot, left avatar, send status and session frames.
                // Ordinal 1 uses the right slot, right avatar and partnerAvatar/partnerFrame. Any
                // other ordinal leaves the three slots visible and empty but still tags the row.
                int ordinal = direction.ordinal();
                ItemLongClickListener itemLongClickListener;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        view3.setVisibility(4);
                        view2.setVisibility(4);
                        avatarDecorate.setVisibility(4);
                        frameLayout3.setVisibility(4);
                        frameLayout.setVisibility(4);
                        FrameLayout frameLayout4 = frameLayout;
                        // shouldShowAvatar true keeps content in the center slot, and false moves
                        // it to the right side slot. Example: in a conversation whose id is
                        // reserved, a BannerItem goes to the center and a text message to the
                        // right.
                        if (!shouldShowAvatar(iMMessage)) {
                            frameLayout4 = frameLayout2;
                        }
                        frameLayout4.setVisibility(0);
                        // The binder's view is created with the chosen slot as parent, bound, then
                        // added; onBindViewHolder later finds it as that slot's child 0.
                        ViewBinding viewBinding = messageBinder.createViewBinding(LayoutInflater.from(context), frameLayout4);
                        messageBinder.bind(i, iMMessage, viewBinding);
                        frameLayout4.addView(viewBinding.getRoot());
                        // partnerAvatar and partnerFrame are also rebound by the String payload
                        // path of onBindViewHolder.
                        bindAvatarFrame(avatarDecorate2, this.partnerAvatar, this.partnerFrame);
                        itemLongClickListener = new ItemLongClickListener(this, i, iMMessage, 1);
                        frameLayout4.setOnLongClickListener(itemLongClickListener);
                    }
                } else {
                    avatarDecorate2.setVisibility(4);
                    frameLayout2.setVisibility(4);
                    frameLayout.setVisibility(4);
                    bindSendStatus(messageItemBinding, iMMessage);
                    FrameLayout frameLayout5 = frameLayout;
                    // Same slot rule as the other branch, with the left slot as the side slot.
                    if (!shouldShowAvatar(iMMessage)) {
                        frameLayout5 = frameLayout3;
                    }
                    frameLayout5.setVisibility(0);
                    ViewBinding viewBinding2 = messageBinder.createViewBinding(LayoutInflater.from(context), frameLayout5);
                    messageBinder.bind(i, iMMessage, viewBinding2);
                    frameLayout5.addView(viewBinding2.getRoot());
                    // The left avatar loads the cached session avatar, with the cached avatarFrame
                    // entry as its decoration.
                    bindAvatarFrame(avatarDecorate, (String) this.selfFrame.getValue(), (String) this.otherFrame.getValue());
                    itemLongClickListener = new ItemLongClickListener(this, i, iMMessage, 0);
                    frameLayout5.setOnLongClickListener(itemLongClickListener);
                }
                // The payload path in onBindViewHolder reads this tag to reuse the binder without
                // building the content view again.
                view4.setTag(messageBinder);
            }
        } else if (holder instanceof SystemMessageViewHolder) {
            TextView messageText = ((SystemMessageBinding) ((SystemMessageViewHolder) holder).binding).messageText;
            PushMessage pushMessage2 = iMMessage.msgContent;
            // System rows show the content's push text for the row's context; null content leaves
            // the text empty.
            messageText.setText(pushMessage2 != null ? pushMessage2.pushContent(messageText.getContext()) : null);
        }
    }

    /**
     * View type 1 inflates the system layout and any other type the message item layout. Required
     * children are looked up one by one while missingId holds the id being checked, so the
     * exception names the first one the layout lacks.
     */
    @Override
    public final BindingViewHolder createHolder(int i, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (i != 1) {
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_message_item_group, viewGroup, false);
            int missingId = R.id.failed_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.failed_icon);
            if (imageView != null) {
                missingId = R.id.leftAvatar;
                AvatarDecorate avatarDecorate = (AvatarDecorate) ViewBindings.findChildViewById(viewInflate, R.id.leftAvatar);
                if (avatarDecorate != null) {
                    missingId = R.id.rightAvatar;
                    AvatarDecorate avatarDecorate2 = (AvatarDecorate) ViewBindings.findChildViewById(viewInflate, R.id.rightAvatar);
                    if (avatarDecorate2 != null) {
                        missingId = R.id.sendingProgress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.sendingProgress);
                        if (progressBar != null) {
                            missingId = R.id.left_content;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.left_content);
                            if (frameLayout != null) {
                                missingId = R.id.rightContent;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.rightContent);
                                if (frameLayout2 != null) {
                                    missingId = R.id.unsupported_text;
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.unsupported_text);
                                    if (shapeTextView != null) {
                                        missingId = R.id.center_content;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.center_content);
                                        if (frameLayout3 != null) {
                                            missingId = R.id.time_text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.time_text);
                                            if (textView != null) {
                                                // All nine children were found, so they are wrapped
                                                // with the root ConstraintLayout in the binding the
                                                // message holder exposes.
                                                return new MessageViewHolder(new MessageItemBinding((ConstraintLayout) viewInflate, imageView, avatarDecorate, avatarDecorate2, progressBar, frameLayout, frameLayout2, shapeTextView, frameLayout3, textView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
        View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_message_system, viewGroup, false);
        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.message_text);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(R.id.message_text)));
        }
        return new SystemMessageViewHolder(new SystemMessageBinding((ConstraintLayout) viewInflate2, textView2));
    }

    /**
     * Returns 1, the system row, only when the message exists and its content implements
     * PushContentProvider; a missing message or null content gives 0, the message row.
     */
    @Override
    public final int viewTypeAt(int i) {
        IMMessage message = getMessage(i);
        if (message != null) {
            PushMessage pushMessage = message.msgContent;
            if (pushMessage != null && pushMessage instanceof PushContentProvider) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Adds through the base adapter's addItem while holding the lock shared with the other list
     * operations.
     */
    public final void addMessageSafely(IMMessage iMMessage) {
        synchronized (this.lock) {
            addItem(iMMessage);
        }
    }

    /**
     * Handles partial rebinds keyed on the first payload: an IMMessage, as sent by replaceMessage,
     * refreshes the send status and the existing content view; a String rebinds the partner
     * avatar; anything else, or an empty list, goes to the base implementation again.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        super.onBindViewHolder(viewHolder, i, list);
        if (viewHolder instanceof MessageViewHolder) {
            BindingViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
            if (list.isEmpty()) {
                super.onBindViewHolder(messageViewHolder, i, list);
                return;
            }
            Object objFirst = list.get(0);
            ViewBinding binding = messageViewHolder.binding;
            if (objFirst instanceof IMMessage) {
                MessageItemBinding messageItemBinding = (MessageItemBinding) binding;
                ArrayList arrayList = this.displayItems;
                // Send status comes from the list item at i while the payload message picks the
                // slot; replaceMessage stores the payload at i before notifying, so the two agree
                // for its updates.
                bindSendStatus(messageItemBinding, (IMMessage) arrayList.get(i));
                Object tag = messageItemBinding.root.getTag();
                // The tag is a TextLinkifier only when bindHolder found a binder; rows showing
                // unsupported text have a null tag and skip the content refresh.
                if (tag != null && tag instanceof TextLinkifier) {
                    IMMessage iMMessage = (IMMessage) objFirst;
                    int ordinal = iMMessage.messageDirection.ordinal();
                    FrameLayout frameLayout = messageItemBinding.centerContent;
                    // Same slot rule as bindHolder, but here a direction ordinal other than 0 or 1
                    // throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (!shouldShowAvatar(iMMessage)) {
                            frameLayout = messageItemBinding.rightContent;
                        }
                    } else if (!shouldShowAvatar(iMMessage)) {
                        frameLayout = messageItemBinding.leftContent;
                    }
                    TextLinkifier messageBinder = (TextLinkifier) tag;
                    IMMessage iMMessage2 = (IMMessage) arrayList.get(i);
                    // Child 0 of the slot is the view bindHolder added, so the binder updates it
                    // in place rather than inflating again.
                    messageBinder.onBind(ViewGroupKt.get(frameLayout, 0), iMMessage2);
                }
            } else if (objFirst instanceof String) {
                // A String payload only triggers this rebind; its value is not read.
                bindAvatarFrame(((MessageItemBinding) binding).rightAvatar, this.partnerAvatar, this.partnerFrame);
            } else {
                super.onBindViewHolder(messageViewHolder, i, list);
            }
        }
    }

    /**
     * Returns null when the list is empty or i is at or past its end, so viewTypeAt can ask about
     * any position; the read happens under the lock.
     */
    public final IMMessage getMessage(int i) {
        synchronized (this.lock) {
            if (!this.displayItems.isEmpty()) {
                List listSnapshot = TypeIntrinsics.asMutableList(this.displayItems);
                if (i >= listSnapshot.size()) {
                    return null;
                }
                return (IMMessage) listSnapshot.get(i);
            }
        }
        return null;
    }

    /**
     * True only when the conversation id or the signed-in user's id string is in
     * MessageConverter.reservedUserIds and the content is a BannerItem. Example: a conversation
     * where neither id is reserved returns false for every message, banners included, so content
     * always sits in a side slot.
     */
    public final boolean shouldShowAvatar(IMMessage iMMessage) {
        ArrayList reservedUserIds = MessageConverter.reservedUserIds;
        if (!CollectionsKt.contains(reservedUserIds, this.conversationId)) {
            Lazy provider = UserInfoStore.provider;
            if (!CollectionsKt.contains(reservedUserIds, UserSession.getInstance().getUserIdString())) {
                return false;
            }
        }
        return iMMessage.msgContent instanceof BannerItem;
    }

    /**
     * Replaces the item at i and notifies with the new message as payload, which routes the rebind
     * through the partial IMMessage path of onBindViewHolder; an i at or past the size throws
     * IndexOutOfBoundsException naming both numbers.
     */
    public final void replaceMessage(int i, IMMessage iMMessage) {
        synchronized (this.lock) {
            List listSnapshot = TypeIntrinsics.asMutableList(this.displayItems);
            if (i >= listSnapshot.size()) {
                throw new IndexOutOfBoundsException("position: " + i + ". size:" + listSnapshot.size());
            }
            listSnapshot.set(i, iMMessage);
            notifyItemChanged(i, iMMessage);
        }
    }

    /**
     * Scans linearly for the first item whose messageId is equal (null-safe comparison); with no
     * match it appends the message and returns true, otherwise it replaces that item in place and
     * returns false, so with duplicate ids only the first match is updated.
     */
    public final boolean updateMessage(IMMessage iMMessage) {
        synchronized (this.lock) {
            Iterator it = this.displayItems.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    // -1 marks that the whole list was scanned without a match.
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(((IMMessage) it.next()).messageId, iMMessage.messageId)) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                // addMessageSafely and replaceMessage synchronize on the same lock held here; Java
                // monitors are reentrant, so these nested calls do not block.
                addMessageSafely(iMMessage);
            } else {
                replaceMessage(i, iMMessage);
            }
            return i == -1;
        }
    }
}
