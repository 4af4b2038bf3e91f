/*
 * Adapter for a moment's detail screen. It mixes one kind of header item with CommentItem rows.
 * viewTypeAt gives comments type 1 and everything else type 0, and createHolder inflates a
 * MomentViewHolder or a CommentViewHolder to match. bindHolder fills the moment header (text,
 * images in a vertical list, actions, translation) or a comment row (avatar, name, own-comment
 * label, reply list, translate and long-press handlers). The moment and listener fields are set
 * from outside and must be set before binding, because every comment row captures them.
 */
package com.sysaro.home.adapter;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget2.ViewClickAction;
import bindings.CommentBinding;
import app.binding.DynamicActionBinding;
import com.cb.components.shape.layout.ShapeRecyclerView;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.R;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.TranslateTextView;
import app.action.ActionDispatcher;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import preview.PreviewState;
import bindings.BeautyBinding;
import app.events.SdkUtils;
import app.store.UserInfoStore;
import config.ConfigHolder;
import app.chat.message.TranslateClickAction;
import live.room.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class MomentCommentAdapter extends BaseListAdapter {
    public final PreviewState imageLoader;
    public MomentBean moment;
    public MomentActionListener listener;

    static {
        new ConfigHolder(23, 0);
    }

    @Override
    public final int viewTypeAt(int position) {
        // Any item that is not a CommentItem counts as the moment header. bindHolder casts such
        // items to MomentBean.
        Object value = displayItems.get(position);
        return (value instanceof CommentItem) ? 1 : 0;
    }

    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_comment_moment, parent, false);
            // id moves to each required view in turn, so the exception names the first view that
            // is missing.
            int id = R.id.actionView;
            DynamicActionView actionViewInfo = ViewBindings.findChildViewById(view, id);
            if (actionViewInfo != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.imageList;
                    RecyclerView imageList = ViewBindings.findChildViewById(view, id);
                    if (imageList != null) {
                        id = R.id.contentText;
                        TranslateTextView contentText = ViewBindings.findChildViewById(view, id);
                        if (contentText != null) {
                            id = R.id.commentCountView;
                            TextView commentCountView = ViewBindings.findChildViewById(view, id);
                            if (commentCountView != null) {
                                BeautyBinding binding = new BeautyBinding((ConstraintLayout) view, 
                                    actionViewInfo, divider, imageList, contentText, commentCountView, 3);
                                return new MomentViewHolder(binding, listener, imageLoader, this);
                            }
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Any view type other than 0 inflates the comment layout.
        View commentView = inflater.inflate(R.layout.item_comment, parent, false);
        int commentId = R.id.actionView;
        DynamicActionView commentActionViewInfo = ViewBindings.findChildViewById(commentView, commentId);
        if (commentActionViewInfo != null) {
            commentId = R.id.btn_follow;
            ImageView btnFollowInfo = ViewBindings.findChildViewById(commentView, commentId);
            if (btnFollowInfo != null) {
                commentId = R.id.divider;
                View commentDividerInfo = ViewBindings.findChildViewById(commentView, commentId);
                if (commentDividerInfo != null) {
                    commentId = R.id.replyList;
                    ShapeRecyclerView replyListInfo = ViewBindings.findChildViewById(commentView, commentId);
                    if (replyListInfo != null) {
                        commentId = R.id.contentText;
                        TranslateTextView commentContentText = ViewBindings.findChildViewById(commentView, commentId);
                        if (commentContentText != null) {
                            commentId = R.id.labelView;
                            ShapeTextView labelViewInfo = ViewBindings.findChildViewById(commentView, commentId);
                            if (labelViewInfo != null) {
                                commentId = R.id.nameView;
                                TextView nameViewInfo = ViewBindings.findChildViewById(commentView, commentId);
                                if (nameViewInfo != null) {
                                    commentId = R.id.replyCountView;
                                    TextView replyCountViewInfo = ViewBindings.findChildViewById(commentView, commentId);
                                    if (replyCountViewInfo != null) {
                                        CommentBinding commentBinding = new CommentBinding((ConstraintLayout) commentView, 
                                            commentActionViewInfo, btnFollowInfo, commentDividerInfo, replyListInfo, 
                                            commentContentText, labelViewInfo, nameViewInfo, replyCountViewInfo, 0);
                                        return new CommentViewHolder(commentBinding, listener, this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingCommentId = commentView.getResources().getResourceName(commentId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingCommentId));
    }

    @Override
    public final int resolveKey(int position) {
        // The key is the position itself, so items have no key beyond their position.
        return position;
    }

    @Override
    public final void bindHolder(int position, BindingViewHolder holder) {
        String str = "";
        if (holder instanceof MomentViewHolder) {
            MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
            MomentBean moment = (MomentBean) this.displayItems.get(position);
            BeautyBinding binding = momentViewHolder.binding3;
            TranslateTextView contentText = (TranslateTextView) binding.contentView;
            String text = moment.getContent();
            contentText.binding.bodyText.setText(text);
            RecyclerView imageList = (RecyclerView) binding.listView;
            // A new image adapter replaces any earlier one on each bind. It passes false and an
            // overflow of 0, so every image is shown.
            MomentImageAdapter imageAdapter = new MomentImageAdapter(
                binding.getRoot().getContext(), momentViewHolder.imageLoader, false, 0, imageList);
            imageList.setAdapter(imageAdapter);
            MomentImageAdapter adapter = (MomentImageAdapter) imageList.getAdapter();
            List<String> images = moment.getImages();
            // An empty list stands in for null images in the adapter's images field. The raw
            // getImages() result, which can be null, is what goes to addItems.
            if (images == null) {
                images = CollectionsKt.emptyList();
            }
            adapter.images.clear();
            adapter.images.addAll(images);
            List<String> images2 = moment.getImages();
            adapter.addItems(images2);
            imageList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 1, false));
            // The spacing decoration is added only once, so rebinding the header does not pile up
            // gaps.
            if (imageList.getItemDecorationCount() == 0) {
                imageList.addItemDecoration(new SpaceItemDecoration());
            }
            DynamicActionView actionView = (DynamicActionView) binding.actionView;
            // Kind 0 reports an item click for this position, and kind 1 is passed as the share
            // callback.
            MomentActionTask likeCallback = new MomentActionTask(momentViewHolder, position, moment, 0);
            MomentActionTask shareCallback = new MomentActionTask(momentViewHolder, position, moment, 1);
            actionView.bindMoment(moment, likeCallback, shareCallback);
            // Same translate-button rule as the feed: INVISIBLE keeps the layout space when
            // translation is not offered, and a null translation shows as empty text.
            if (moment.getShouldTranslate()) {
                DynamicActionView dynamicActionView2 = actionView;
                dynamicActionView2.getBinding().translateButton.setVisibility(View.VISIBLE);
                ViewHelper.hide(dynamicActionView2.getBinding().translateHint);
                ImageView translateIcon = dynamicActionView2.getBinding().translateIcon;
                translateIcon.setVisibility(View.VISIBLE);
            } else {
                actionView.getBinding().translateButton.setVisibility(View.INVISIBLE);
            }
            actionView.setTranslateState(moment.getShowTranslate());
            if (moment.getShowTranslate()) {
                String translatedText = moment.getTranslateText();
                if (translatedText == null) translatedText = str;
                contentText.binding.translatedView.setText(translatedText);
                contentText.getBinding().translateLabel.setVisibility(View.VISIBLE);
                contentText.getBinding().translatedView.setVisibility(View.VISIBLE);
            } else {
                ViewHelper.hide(contentText.getBinding().translateLabel);
                ViewHelper.hide(contentText.getBinding().translatedView);
            }
            View translateButtonView = actionView.getBinding().translateButton;
            ViewHelper.setThrottledClickListener(translateButtonView,
                new TranslateClickAction(moment, momentViewHolder, binding, position, 5));
            return;
        }
        if (!(holder instanceof CommentViewHolder)) return;
        
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        CommentItem comment = (CommentItem) this.displayItems.get(position);
        // Every comment row captures the adapter's current moment, which may be null. The
        // long-press handlers then send no reply request.
        MomentBean moment = this.moment;
        Lazy userInfoStore = UserInfoStore.provider;
        long currentUserId = UserSession.getInstance().getUserId();
        CommentBinding binding = commentViewHolder.binding2;
        ImageView avatarImageView = (ImageView) binding.avatarView;
        String avatarUrl = comment.getAvatar();
        int defaultAvatarResId = R.drawable.ic_default_avatar; 
        SdkUtils.loadInto(avatarImageView, avatarUrl, defaultAvatarResId, true, null, 0.0f, null, null, null, 1012);
        String userName = comment.getUserName();
        TextView nameView = binding.nameView;
        nameView.setText(userName);
        UiActionHandler userClickHandler = new UiActionHandler(12, comment, commentViewHolder);
        ViewHelper.setThrottledClickListener((ImageView) binding.avatarView, userClickHandler);
        ViewHelper.setThrottledClickListener(nameView, userClickHandler);
        ShapeTextView labelView = (ShapeTextView) binding.labelView;
        // The own-comment label shows only when the comment's uid equals the signed-in user's
        // numeric id.
        int visibility = (currentUserId == comment.getUid()) ? View.VISIBLE : View.GONE;
        labelView.setVisibility(visibility);
        DynamicActionView actionView = (DynamicActionView) binding.actionView;
        // Tapping the comment count runs this task, which calls the listener's onCommentLongClick
        // with this position and comment.
        CommentReplyTask onCommentClick = new CommentReplyTask(position, comment, moment, commentViewHolder);
        actionView.bindTime(comment.getTimes());
        String currentUserString = UserSession.getInstance().getUserIdString();
        String commentUserString = String.valueOf(comment.getUid());
        // Translation is offered only for other users' comments in a language DynamicActionView
        // accepts. The result is written back to the comment and read again further down to set
        // the translate button.
        boolean isCurrentUser = Objects.equals(currentUserString, commentUserString);
        boolean isTranslatable = !isCurrentUser && DynamicActionView.isTranslatable(comment.getLang());
        comment.setShouldTranslate(isTranslatable);
        DynamicActionBinding actionBinding = actionView.binding;
        ViewHelper.setThrottledClickListener(actionBinding.commentCountView, 
            new ViewClickAction(0, onCommentClick));
        // The comment's action bar shows only the comment count. Like, share and the extra action
        // are hidden.
        actionBinding.commentCountView.setVisibility(View.VISIBLE);
        actionBinding.likeCountView.setVisibility(View.GONE);
        actionBinding.shareView.setVisibility(View.GONE);
        actionBinding.extraActionView.setVisibility(View.GONE);
        TranslateTextView contentText = (TranslateTextView) binding.contentView;
        String content = comment.getContent();
        // Null content is shown as empty text.
        if (content == null) content = str;
        contentText.binding.bodyText.setText(content);
        ViewHelper.setThrottledClickListener(contentText, 
            new TranslateClickAction(commentViewHolder, position, moment, comment));
        // Long-pressing the text uses mode 0, and long-pressing the whole row below uses mode 1.
        // Both lead to the same reply request.
        contentText.setOnLongClickListener(new CommentLongClickListener(position, 0, comment, moment, commentViewHolder));
        // A new ReplyAdapter is made on every bind and given the moment, comment and listener
        // before any replies are added.
        ReplyAdapter replyAdapter = new ReplyAdapter(binding.getRoot().getContext());
        ShapeRecyclerView replyList = (ShapeRecyclerView) binding.replyList;
        replyList.setAdapter(replyAdapter);
        ReplyAdapter replyAdapter2 = replyAdapter;
        replyAdapter2.moment = moment;
        replyAdapter2.comment = comment;
        replyAdapter2.listener = commentViewHolder.listener;
        TextView replyCountView = (TextView) binding.replyCountView;
        ViewHelper.setThrottledClickListener(replyCountView, 
            new ActionDispatcher(commentViewHolder, comment, replyAdapter, 6));
        ArrayList<ReplyItem> replies = comment.getReplies();
        int replyCount = (replies != null) ? replies.size() : 0;
        // With the replies collapsed, the count text shows the number of replies and is hidden
        // when there are none. For example, 3 replies show the formatted string with "3", and 0
        // hides it.
        if (!comment.isReplyListShow()) {
            replyCountView.setText(binding.getRoot().getContext().getString(R.string.view_morereplays, String.valueOf(replyCount)));
            replyList.setVisibility(View.GONE);
            int replyCountVisibility = (replyCount > 0) ? View.VISIBLE : View.GONE;
            replyCountView.setVisibility(replyCountVisibility);
        } else {
            replyCountView.setVisibility(View.GONE);
            replyList.setVisibility(View.VISIBLE);
            // With the replies expanded, the list is cleared first so a rebind does not add the
            // same replies twice. Replies are added only when the comment has a list.
            replyAdapter2 = (ReplyAdapter) replyList.getAdapter();
            replyAdapter2.clearItems();
            ArrayList<ReplyItem> replies2 = comment.getReplies();
            if (replies2 != null) {
                replyAdapter2 = (ReplyAdapter) replyList.getAdapter();
                replyAdapter2.addItems(replies2);
            }
        }
        binding.getRoot().setOnLongClickListener(
            new CommentLongClickListener(position, 1, comment, moment, commentViewHolder));
        if (comment.getShouldTranslate()) {
            View translateButtonView = actionView.getBinding().translateButton;
            translateButtonView.setVisibility(View.VISIBLE);
            ViewHelper.hide(actionView.getBinding().translateHint);
            actionView.getBinding().translateIcon.setVisibility(View.VISIBLE);
        } else {
            actionView.getBinding().translateButton.setVisibility(View.INVISIBLE);
        }
        actionView.setTranslateState(comment.getShowTranslate());
        if (comment.getShowTranslate()) {
            String commentTranslateText = comment.getTranslateText();
            if (commentTranslateText == null) commentTranslateText = str;
            contentText.binding.translatedView.setText(commentTranslateText);
            contentText.getBinding().translateLabel.setVisibility(View.VISIBLE);
            contentText.getBinding().translatedView.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.hide(contentText.getBinding().translateLabel);
            ViewHelper.hide(contentText.getBinding().translatedView);
        }
        View commentTranslateButton = actionView.getBinding().translateButton;
        ViewHelper.setThrottledClickListener(commentTranslateButton,
            new TranslateClickAction(comment, commentViewHolder, binding, position, 4));
    }

    public MomentCommentAdapter(AppCompatActivity activity) {
        super(activity);
        this.imageLoader = new PreviewState(activity);
    }
}
