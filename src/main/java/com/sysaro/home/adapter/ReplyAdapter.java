/*
 * Shows the replies under a comment, one row per ReplyItem, with avatar, name, author tag, body
 * text, time and a translate control. createItemHolder builds the row binding, and onBindItem
 * fills it and wires clicks: avatar and name open the replier's profile, a long press goes to
 * ItemLongClickListener, and the translate button goes to TranslateClickAction, the last two with
 * this adapter and the position. comment, moment and listener are left for callers to set; binding
 * does not read them.
 */
package com.sysaro.home.adapter;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DynamicActionBinding;
import binding.ReplyItemBinding;
import app.chat.message.ItemLongClickListener;
import app.chat.message.TranslateClickAction;
import app.events.SdkUtils;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.store.UserInfoStore;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.R;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.TranslateTextView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;

public final class ReplyAdapter extends BaseBindingAdapter {

    public CommentItem comment;

    /**
     * Target for reply actions; null until a caller assigns it.
     */
    public MomentActionListener listener;

    public MomentBean moment;

    public ReplyAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public final BindingItemViewHolder createItemHolder(@NonNull Context context, @NonNull ViewGroup parent, @NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_reply, parent, false);
        // i tracks the id being checked, so the exception names the first required child absent
        // from item_reply.
        int i = R.id.actionView;
        DynamicActionView dynamicActionView = (DynamicActionView) ViewBindings.findChildViewById(view, R.id.actionView);
        if (dynamicActionView != null) {
            i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (imageView != null) {
                i = R.id.translateView;
                TranslateTextView translateTextView = (TranslateTextView) ViewBindings.findChildViewById(view, R.id.translateView);
                if (translateTextView != null) {
                    i = R.id.authorTag;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.authorTag);
                    if (shapeTextView != null) {
                        i = R.id.nameText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            ReplyItemBinding replyItemBinding = new ReplyItemBinding(constraintLayout, dynamicActionView, imageView, translateTextView, shapeTextView, textView);
                            return new BindingItemViewHolder(replyItemBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindItem(int position, @NonNull ViewBinding binding, Object obj) {
        ReplyItemBinding replyItemBinding = (ReplyItemBinding) binding;
        ReplyItem replyItem = (ReplyItem) obj;
        // Reads the lazy store holder; the value itself is not used here.
        Lazy storeLazy = UserInfoStore.provider;
        // The session user's id, so authorTag is shown only on replies whose uid equals it.
        long userId = UserSession.getInstance().getUserId();
        SdkUtils.loadInto(replyItemBinding.avatar, replyItem.getAvatar(), R.drawable.icon_default_avatar_bg, true, null, 0f, null, null, null, 1012);
        replyItemBinding.nameText.setText(replyItem.getName());
        replyItemBinding.authorTag.setVisibility(userId == replyItem.getUid() ? View.VISIBLE : View.GONE);
        String content = replyItem.getContent();
        // Null content shows as empty text, so a recycled row never keeps the previous reply's
        // body.
        if (content == null) {
            content = "";
        }
        replyItemBinding.translateView.binding.bodyText.setText(content);

        DynamicActionView dynamicActionView = replyItemBinding.actionView;
        dynamicActionView.getClass();
        dynamicActionView.bindTime(replyItem.getTimes());

        // A reply is translatable only if someone other than the session user wrote it, compared
        // as strings through getUserIdString, and its language passes
        // DynamicActionView.isTranslatable. The result is written back onto the item, and the
        // branch below reads it from there.
        replyItem.setShouldTranslate(!Objects.equals(UserSession.getInstance().getUserIdString(), String.valueOf(replyItem.getUid())) && DynamicActionView.isTranslatable(replyItem.getLang()));
        DynamicActionBinding dynamicActionBinding = dynamicActionView.binding;
        // Replies reuse the moment action bar but hide like, comment, share and extra actions,
        // leaving the time and the translate control.
        dynamicActionBinding.likeCountView.setVisibility(View.GONE);
        dynamicActionBinding.commentCountView.setVisibility(View.GONE);
        dynamicActionBinding.shareView.setVisibility(View.GONE);
        dynamicActionBinding.extraActionView.setVisibility(View.GONE);

        // Types 0 and 1 behave alike; both open the replier's profile.
        ViewHelper.setThrottledClickListener(replyItemBinding.avatar, new ReplyUserClickAction(replyItem, 0));
        ViewHelper.setThrottledClickListener(replyItemBinding.nameText, new ReplyUserClickAction(replyItem, 1));

        // A long press passes this adapter, the position and the reply with type 2 to
        // ItemLongClickListener.
        replyItemBinding.root.setOnLongClickListener(new ItemLongClickListener(this, position, replyItem, 2));

        if (replyItem.getShouldTranslate()) {
            dynamicActionView.getBinding().translateButton.setVisibility(View.VISIBLE);
            ViewHelper.hide(dynamicActionView.getBinding().translateHint);
            dynamicActionView.getBinding().translateIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between translatable and other replies.
            dynamicActionView.getBinding().translateButton.setVisibility(View.INVISIBLE);
        }

        // The action view state and the translated text both follow getShowTranslate, so they stay
        // in step on every rebind.
        dynamicActionView.setTranslateState(replyItem.getShowTranslate());

        if (replyItem.getShowTranslate()) {
            String translateText = replyItem.getTranslateText();
            // A null translation shows as empty text.
            String translated = translateText != null ? translateText : "";
            replyItemBinding.translateView.binding.translatedView.setText(translated);
            replyItemBinding.translateView.getBinding().translateLabel.setVisibility(View.VISIBLE);
            replyItemBinding.translateView.getBinding().translatedView.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.hide(replyItemBinding.translateView.getBinding().translateLabel);
            ViewHelper.hide(replyItemBinding.translateView.getBinding().translatedView);
        }
        // Set again on every bind with the current position and binding, so the listener matches
        // the reply now in this row.
        ViewHelper.setThrottledClickListener(dynamicActionView.getBinding().translateButton, new TranslateClickAction(replyItem, this, replyItemBinding, position, 1));
    }
}
