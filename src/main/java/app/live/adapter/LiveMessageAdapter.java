/*
 * List adapter for a live room's public message feed. Each item is a LiveRoomPublicMessage.
 * RoomTextMsg items get view type 1 and a PublicMessageBinder row that also receives the
 * GiftAnimHolder. Every other item gets view type 0 and a ChatMessageHolder row showing styled
 * text. The constructor seeds the list with an announcement sent under the current session user's
 * details, and setupAnnouncement can later clear the list and seed it again.
 */
package app.live.adapter;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.ChestClickListener;
import app.live.databinding.CoroutineActionLambda;

import live.room.ui.GiftAnimHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.notify.model.SenderUserInfo;
import com.sysaro.live.message.model.RoomAnnouncementMsg;
import com.sysaro.live.message.model.RoomTextMsg;
import com.sysaro.live.model.LiveRoomPublicMessage;

import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.chat.ChatMessageHolder;
import app.chat.PublicMessageBinder;
import app.store.UserInfoStore;
import kotlin.Lazy;


public final class LiveMessageAdapter extends BaseListAdapter {
   public final Context context;
   public final GiftAnimHolder callback;

   public LiveMessageAdapter(Context context, GiftAnimHolder callback) {
      super(context);
      this.context = context;
      this.callback = callback;
      // Passing true keeps whatever items the base adapter already holds and only appends the
      // announcement.
      this.setupAnnouncement(true);
   }

   @Override
   public final void bindHolder(int position, BindingViewHolder holder) {
      LiveRoomPublicMessage message = (LiveRoomPublicMessage)this.items.get(position);
      ShapeTextView textView;
      if (holder instanceof ChatMessageHolder) {
         textView = ((ChestClickListener)((ChatMessageHolder)holder).binding).root;
         Context viewContext = textView.getContext();
         CharSequence content = message.getContent(viewContext, textView);
         // Clears any movement method left on a recycled view before the message configures the
         // view for its own content.
         textView.setMovementMethod(null);
         message.setupTextView(textView);
         textView.setText(content);
         // Text color is taken from the message, so each message can choose its own.
         textView.setTextColor(message.getTextColor(viewContext));
      } else if (holder instanceof PublicMessageBinder) {
         PublicMessageBinder binder = (PublicMessageBinder)holder;
         // The binder fills the row itself, using the binding's textView as the text target.
         binder.bindMessage(message, ((CoroutineActionLambda)binder.binding).textView);
      }

   }

   @Override
   public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
      if (viewType != 1) {
         // For type 0 the inflated root must itself be a ShapeTextView, which forms the whole row.
         View root = inflater.inflate(2131558648, parent, false);
         if (root != null) {
            ShapeTextView rootText = (ShapeTextView)root;
            ChestClickListener binding = new ChestClickListener(rootText);
            return new ChatMessageHolder(binding);
         } else {
            throw new NullPointerException("rootView");
         }
      } else {
         View view = inflater.inflate(2131558649, parent, false);
         int missingId = 2131362071;
         // This first child is only checked for presence and is not kept in the binding.
         if (((ShapeConstraintLayout)ViewBindings.findChildViewById(view, 2131362071)) != null) {
            missingId = 2131362121;
            View lineView = ViewBindings.findChildViewById(view, 2131362121);
            if (lineView != null) {
               missingId = 2131362496;
               ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 2131362496);
               if (iconView != null) {
                  missingId = 2131362769;
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131362769);
                  if (progressBar != null) {
                     missingId = 2131363075;
                     ShapeTextView textView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131363075);
                     if (textView != null) {
                        missingId = 2131363150;
                        ShapeTextView actionView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131363150);
                        if (actionView != null) {
                           missingId = 2131363151;
                           FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, 2131363151);
                           if (container != null) {
                              // The row root must be a LinearLayout, or this cast throws.
                              LinearLayout rootLayout = (LinearLayout)view;
                              CoroutineActionLambda binding = new CoroutineActionLambda(rootLayout, lineView, iconView, progressBar, textView, actionView, container);
                              GiftAnimHolder eventCallback = this.callback;
                              // Every text-message row shares the adapter's GiftAnimHolder.
                              return new PublicMessageBinder(binding, eventCallback);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returns null; getResourceName turns missingId into a
         // readable package:type/entry name for the message.
         String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(error);
      }
   }

   @Override
   public final int viewTypeAt(int position) {
      // Only RoomTextMsg instances get type 1; every other message type gets 0.
      return ((LiveRoomPublicMessage)this.items.get(position)) instanceof RoomTextMsg ? 1 : 0;
   }

   @Override
   public final int resolveKey(int position) {
      // The position itself serves as the key, so keys shift when items are inserted or removed
      // before a row.
      return position;
   }

   /**
    * Builds the announcement from a string resource and the logged-in user's id, name and avatar.
    * Passing false first clears the list, so the announcement becomes its only entry.
    */
   public final void setupAnnouncement(boolean keepItems) {
      if (!keepItems) {
         this.clearItems();
      }

      String announcement = this.context.getString(2131952181);
      chat.MessageCompanion companion = RoomAnnouncementMsg.Companion;
      Lazy provider = UserInfoStore.provider;
      String userId = UserSession.getInstance().getUserIdString();
      String userName = UserSession.getInstance().getName();
      String avatar = UserSession.getInstance().getAvatar();
      SenderUserInfo senderInfo = new SenderUserInfo(userId, userName, avatar, 1, 1);
      RoomAnnouncementMsg announcementMsg = new RoomAnnouncementMsg();
      announcementMsg.announcement = announcement;
      announcementMsg.setSenderUserInfo(senderInfo);
      // Appended after any kept items, so with keepItems true it lands at the end of the list.
      this.addItem(announcementMsg);
   }
}
