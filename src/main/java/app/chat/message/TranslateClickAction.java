/*
 * A click or dialog callback whose type picks the behaviour: type 0 forwards a chat row click to a
 * ViewActionListener, types 1, 2, 4 and 5 toggle or request a translation on a reply, moment,
 * comment or moment card, type 3 forwards a comment long press, and type 6 confirms an album
 * delete. The constructors fill the same three slots, target, host and extra, with different
 * meanings per type. invoke routes its argument either to onViewClick as a View or to the delete
 * path.
 */
package app.chat.message;

import android.view.View;

import bindings.BeautyBinding;
import bindings.CommentBinding;
import bindings.MomentBinding;
import binding.ReplyItemBinding;
import app.flow.EventBus;
import app.model2.IMMessage;
import app.person.ui.DeletePersonAlbumEvent;
import app.ui.dialog.BlockDialog;

import com.cb.httpworker.response.dynamic.CommentItem;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.dynamic.ReplyItem;
import com.sysaro.home.adapter.CommentViewHolder;
import com.sysaro.home.adapter.MomentActionListener;
import com.sysaro.home.adapter.MomentAdapter;
import com.sysaro.home.adapter.MomentViewHolder;
import com.sysaro.home.adapter.ReplyAdapter;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.person.page.PersonAlbumPreviewActivity;

import ui.listener.ViewActionListener;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TranslateClickAction extends Lambda implements Function1 {
    /**
     * Set by the constructor; the general constructor takes it from i2, so it must match the
     * classes passed as user, obj and viewBinding or the casts in onViewClick fail.
     */
    public final int type;
    public final Object target;
    public final Object host;
    public final int position;
    public final Object extra;

    /**
     * Type 0: the listener, the row's child view it was attached to, the row position and that
     * row's message.
     */
    public TranslateClickAction(ViewActionListener viewActionListener, View view, int i, IMMessage iMMessage) {
        super(1);
        this.type = 0;
        this.target = viewActionListener;
        this.host = view;
        this.position = i;
        this.extra = iMMessage;
    }

    /**
     * General form for types 1, 2, 4 and 5: user is the item carrying the translation flag, obj
     * its adapter or holder, and viewBinding the row binding whose loading view is shown.
     */
    public TranslateClickAction(Object user, Object obj, ViewBinding viewBinding, int i, int i2) {
        super(1);
        this.type = i2;
        this.target = user;
        this.host = obj;
        this.extra = viewBinding;
        this.position = i;
    }

    /**
     * Type 3: host holds the moment, but the click path reads only the holder's listener, the
     * position and the comment.
     */
    public TranslateClickAction(CommentViewHolder commentViewHolder, int i, MomentBean momentBean, CommentItem commentItem) {
        super(1);
        this.type = 3;
        this.target = commentViewHolder;
        this.position = i;
        this.host = momentBean;
        this.extra = commentItem;
    }

    /**
     * Type 6: target and host keep the two strings put into the delete event, and extra the
     * activity finished afterwards.
     */
    public TranslateClickAction(PersonAlbumPreviewActivity personAlbumPreviewActivity, int i, String str, String str2) {
        super(1);
        this.type = 6;
        this.position = i;
        this.target = str;
        this.host = str2;
        this.extra = personAlbumPreviewActivity;
    }

    public final void onViewClick(View view) {
        int i = this.type;
        Object obj = this.extra;
        int i2 = this.position;
        Object obj2 = this.host;
        switch (i) {
            case 0:
                ((ViewActionListener) this.target).onViewAction((View) obj2, i2, (IMMessage) obj);
                break;
            // Translation toggle, repeated for types 2, 4 and 5 below: a shown translation is
            // hidden, and a hidden one with cached text is shown, then the adapter refreshes. With
            // no cached text the content is hidden, the loading view shown and the listener asked
            // for it, and the method returns without a refresh so the loading state stays on
            // screen.
            case 1: {
                ReplyItem replyItem = (ReplyItem) this.target;
                if (replyItem.getShowTranslate()) {
                    replyItem.setShowTranslate(false);
                } else {
                    String translateText = replyItem.getTranslateText();
                    // Null and empty text both count as not yet fetched.
                    if (translateText == null || translateText.length() == 0) {
                        ReplyItemBinding replyHolder = (ReplyItemBinding) obj;
                        replyHolder.actionView.getBinding().contentText.setVisibility(4);
                        replyHolder.actionView.getBinding().loadingView.setVisibility(0);
                        ReplyAdapter replyAdapter = (ReplyAdapter) obj2;
                        MomentActionListener momentActionListener = replyAdapter.listener;
                        if (momentActionListener != null) {
                            momentActionListener.onReplyAction(replyItem, replyAdapter);
                        }
                        return;
                    }
                    replyItem.setShowTranslate(true);
                }
                ((ReplyAdapter) obj2).notifyDataSetChanged();
                break;
            }
            // For a moment, onMomentDetailsOpen serves as the request for a missing translation,
            // and the whole MomentAdapter is refreshed.
            case 2: {
                MomentBean momentBean = (MomentBean) this.target;
                if (momentBean.getShowTranslate()) {
                    momentBean.setShowTranslate(false);
                } else {
                    String translateText2 = momentBean.getTranslateText();
                    if (translateText2 == null || translateText2.length() == 0) {
                        MomentBinding momentHolder = (MomentBinding) obj;
                        momentHolder.actionView.getBinding().contentText.setVisibility(4);
                        momentHolder.actionView.getBinding().loadingView.setVisibility(0);
                        MomentActionListener momentActionListener2 = ((MomentAdapter) obj2).listener;
                        if (momentActionListener2 != null) {
                            momentActionListener2.onMomentDetailsOpen(momentBean);
                        }
                        return;
                    }
                    momentBean.setShowTranslate(true);
                }
                ((MomentAdapter) obj2).notifyDataSetChanged();
                break;
            }
            // Forwards a comment long press with the stored position; nothing is refreshed here.
            case 3: {
                MomentActionListener momentActionListener3 = ((CommentViewHolder) this.target).listener;
                if (momentActionListener3 != null) {
                    momentActionListener3.onCommentLongClick(i2, (CommentItem) obj);
                }
                break;
            }
            // Comment translation, refreshed through the holder's adapter field.
            case 4: {
                CommentItem commentItem = (CommentItem) this.target;
                CommentViewHolder commentViewHolder;
                if (commentItem.getShowTranslate()) {
                    commentItem.setShowTranslate(false);
                    commentViewHolder = (CommentViewHolder) obj2;
                } else {
                    String translateText3 = commentItem.getTranslateText();
                    if (translateText3 == null || translateText3.length() == 0) {
                        CommentBinding commentHolder = (CommentBinding) obj;
                        ((DynamicActionView) commentHolder.actionView).getBinding().contentText.setVisibility(4);
                        ((DynamicActionView) commentHolder.actionView).getBinding().loadingView.setVisibility(0);
                        MomentActionListener momentActionListener4 = ((CommentViewHolder) obj2).listener;
                        if (momentActionListener4 != null) {
                            momentActionListener4.onCommentClick(commentItem);
                        }
                        return;
                    }
                    commentItem.setShowTranslate(true);
                    commentViewHolder = (CommentViewHolder) obj2;
                }
                commentViewHolder.adapter.notifyDataSetChanged();
                break;
            }
            // Reached for type 5 from invoke: the moment card form, using a BeautyBinding and the
            // MomentViewHolder's listener and adapter.
            default: {
                MomentBean momentBean2 = (MomentBean) this.target;
                MomentViewHolder momentViewHolder;
                if (momentBean2.getShowTranslate()) {
                    momentBean2.setShowTranslate(false);
                    momentViewHolder = (MomentViewHolder) obj2;
                } else {
                    String translateText4 = momentBean2.getTranslateText();
                    if (translateText4 == null || translateText4.length() == 0) {
                        BeautyBinding beautyBinding = (BeautyBinding) obj;
                        ((DynamicActionView) beautyBinding.actionView).getBinding().contentText.setVisibility(4);
                        ((DynamicActionView) beautyBinding.actionView).getBinding().loadingView.setVisibility(0);
                        MomentActionListener momentActionListener5 = ((MomentViewHolder) obj2).listener;
                        if (momentActionListener5 != null) {
                            momentActionListener5.onMomentDetailsOpen(momentBean2);
                        }
                        return;
                    }
                    momentBean2.setShowTranslate(true);
                    momentViewHolder = (MomentViewHolder) obj2;
                }
                momentViewHolder.adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Types 0 to 5 take the argument as the clicked View; any other type takes it as the
     * BlockDialog being confirmed.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                onViewClick((View) obj);
                return unit;
            default:
                // Posts a DeletePersonAlbumEvent built from the stored position and two strings on
                // EventBus, then finishes the preview activity.
                BlockDialog it = (BlockDialog) obj;
                MutableSharedFlow eventChannel = EventBus.sharedFlow;
                String str = (String) this.target;
                String str2 = (String) this.host;
                int i2 = this.position;
                EventBus.post(new DeletePersonAlbumEvent(i2, str, str2));
                ((PersonAlbumPreviewActivity) this.extra).finish();
                return unit;
        }
    }
}
