/*
 * Builds and binds a text message bubble with an optional translation shown under the text. bind
 * sets the linkified text and the direction colors, then calls bindTranslate to lay out the
 * translation area from the message's showTranslate flag. It also sets a throttled click on the
 * content layout and a long press that ChatLongClickListener routes to the listener callback.
 * bindTranslate is static and works only through its holder and message arguments.
 */
package app.message.agent;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.action.ActionDispatcher;
import app.chat.message.TextLinkifier;
import app.chat3.ChatMessageListener;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import live.room.ui.ViewHelper;
import kotlin.jvm.functions.Function3;
import util.DimensionUtils;

import com.cb.global.message.TextMessage;
import com.cb.components.shape.layout.ShapeLinearLayout;


import holder.TextMessageHolder;
import androidx.viewbinding.ViewBinding;

public final class TextMessageBinder extends TextLinkifier {

    public final ChatMessageListener presenter;
    /**
     * Called on long press with the position, the message and the root view. When it is null, the
     * long press is still consumed but does nothing.
     */
    public final Function3 listener;

    public TextMessageBinder(ChatMessageListener presenter, Function3 listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, FrameLayout parent) {
        View root = inflater.inflate(2131558659, parent, false);
        // id always names the child being looked up, so the exception below reports the first
        // missing one; seven children are required.
        int id = 2131362121;
        View dividerTranslate = ViewBindings.findChildViewById(root, id);

        if (dividerTranslate != null) {
            id = 2131362496;
            ImageView imageTranslate = (ImageView) ViewBindings.findChildViewById(root, id);

            if (imageTranslate != null) {
                id = 2131362625;
                ShapeLinearLayout messageBubbleShapeDrawable = (ShapeLinearLayout) ViewBindings.findChildViewById(root, id);

                if (messageBubbleShapeDrawable != null) {
                    id = 2131362771;
                    ProgressBar progressTranslateAndSending = (ProgressBar) ViewBindings.findChildViewById(root, id);

                    if (progressTranslateAndSending != null) {
                        // The root is cast directly, so the layout's top element must be a
                        // ShapeLinearLayout.
                        ShapeLinearLayout layout = (ShapeLinearLayout) root;

                        id = 2131363151;
                        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);

                        if (contentContainer != null) {
                            id = 2131363339;
                            TextView contentText = (TextView) ViewBindings.findChildViewById(root, id);

                            if (contentText != null) {
                                id = 2131363348;
                                TextView translateText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (translateText != null) {
                                    return new TextMessageHolder(
                                            layout,
                                            dividerTranslate,
                                            imageTranslate,
                                            messageBubbleShapeDrawable,
                                            progressTranslateAndSending,
                                            contentContainer,
                                            contentText,
                                            translateText);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void bind(int position, IMMessage item, ViewBinding viewBinding) {

        final TextMessageHolder holder = (TextMessageHolder) viewBinding;
        TextMessage message = (TextMessage) item.msgContent;

        View rootView = holder.root;

        CharSequence pushContent = message.pushContent(rootView.getContext());
        // This color passed to linkify is the same resource used for the direction-0 bubble
        // background below.
        int color = rootView.getResources().getColor(2131099677);
        TextView text = holder.text;
        TextLinkifier.linkify(text, pushContent, color);
        MessageDirection direction = item.messageDirection;
        // Ordinals 0 and 1 swap the same two colors between bubble and text. Other ordinals keep
        // the colors a recycled view already had.
        switch (direction.ordinal()) {
            case 0: {
                Context context = rootView.getContext();
                int colorBackground = ContextCompat.getColor(context, 2131099677);
                holder.bubble.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                int color2 = ContextCompat.getColor(context, 2131100622);
                text.setTextColor(color2);
                break;
            }
            case 1: {
                Context context = rootView.getContext();
                int colorBackground = ContextCompat.getColor(context, 2131100622);
                holder.bubble.getShapeDrawableBuilder().setSolidColor(colorBackground).intoBackground();
                int color2 = ContextCompat.getColor(context, 2131099684);
                text.setTextColor(color2);
                break;
            }
        }
        // Called on every bind, so a recycled holder never keeps another message's translation
        // area.
        bindTranslate(message.getShowTranslate(), holder, message);

        // ActionDispatcher gets the holder, the message and this binder, with 4 as its last
        // argument. The throttled click covers the whole content layout.
        ActionDispatcher dispatcher = new ActionDispatcher(holder, message, this, 4);
        ViewHelper.setThrottledClickListener(holder.contentLayout, dispatcher);
        text.setOnLongClickListener(new ChatLongClickListener(this, position, item, holder, 0));
    }

    public static void bindTranslate(boolean showTranslate, TextMessageHolder holder, TextMessage message) {
        // The progress bar is always hidden and the translate icon always shown, whatever
        // showTranslate is.
        ViewHelper.hide(holder.progressBar);
        holder.translateIcon.setVisibility(0);
        // The cast requires the content layout to sit in a LinearLayout; the params object is
        // changed in place.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        ImageView imageView = holder.translateIcon;

        if (!showTranslate) {
            // Gravity 17 is Gravity.CENTER and 80 is Gravity.BOTTOM, so the content is centered
            // when no translation shows and sits at the bottom when one does.
            params.gravity = 17;
            params.bottomMargin = 0;
            imageView.setImageResource(2131231363);
            ViewHelper.hide(holder.translateText);
            ViewHelper.hide(holder.translateDivider);
        } else {
            params.gravity = 80;
            // The 8dp bottom margin is converted with the root's density; for example, 8dp at 3x
            // density gives 24 px.
            params.bottomMargin = DimensionUtils.dpToPx(8, holder.root.getContext());
            holder.translateText.setVisibility(0);
            holder.translateDivider.setVisibility(0);
            // The translated text comes from the message itself; this method does not fetch a
            // translation.
            holder.translateText.setText(message.getTranslateText());
            imageView.setImageResource(2131231362);
        }
    }
}
