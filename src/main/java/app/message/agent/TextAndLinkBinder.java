/*
 * Binds two chat message kinds, chosen by the constructor used. The no-argument constructor sets
 * type 0: a banner-style link card with tappable text links, an image shown only when a URL
 * exists, and a throttled click on the whole card. The Function3 constructor sets type 1: a plain
 * text bubble whose long press ChatLongClickListener passes to that function. Both kinds color the
 * bubble and text by message direction, swapping the same two theme colors.
 */
package app.message.agent;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chat.message.TextLinkifier;
import app.events.SdkUtils;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.push.message.PushMessage;
import app.blur.Margins;
import chat.BannerItem;
import live.room.ui.ViewHelper;
import util.DimensionUtils;
import kotlin.jvm.functions.Function3;

import com.cb.global.message.TextMessage;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;

import holder.LinkHolder;
import holder.TextHolder;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.UiActionHandler;
import kotlin.LazyKt;

public final class TextAndLinkBinder extends TextLinkifier {

    public final int type;
    /**
     * Holds a Kotlin Lazy of IMainService for type 0 and the long-press callback for type 1. Its
     * runtime type therefore depends on type, and readers must cast accordingly.
     */
    public final Object presenter;

    public TextAndLinkBinder() {
        this.type = 0;
        MainServiceProvider provider = MainServiceProvider.instance;
        // LazyKt.lazy defers the service lookup until the Lazy is first read, and reuses the
        // result after that.
        this.presenter = LazyKt.lazy(provider);
    }

    public TextAndLinkBinder(Function3 presenter) {
        this.type = 1;
        this.presenter = presenter;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, FrameLayout parent) {
        switch (type) {
            case 0: {
                View root = inflater.inflate(2131558686, parent, false);
                // id tracks the child being looked up, so the exception names the first one
                // missing.
                int id = 2131362342;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);

                if (imageView != null) {
                    id = 2131363075;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root, id);

                    if (textView != null) {
                        return new LinkHolder((ShapeConstraintLayout) root, imageView, textView);
                    }
                }

                String resName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            default: {
                View rootView = inflater.inflate(2131558658, parent, false);
                // The root must be a ShapeFrameLayout, since it is cast directly.
                ShapeFrameLayout bubble = (ShapeFrameLayout) rootView;
                int id = 2131363339;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (textView != null) {
                    return new TextHolder(bubble, bubble, textView);
                } else {
                    String resName = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            }
        }
    }

    @Override
    public final void bind(int position, IMMessage item, ViewBinding viewBinding) {
        switch (type) {
            case 0: {
                LinkHolder holder = (LinkHolder) viewBinding;
                PushMessage content = item.msgContent;
                // A message with no content is left unbound: no text, image, click or colors are
                // set.
                if (content != null) {
                    ImageView imageView = holder.image;
                    CharSequence pushContent = content.pushContent(imageView.getContext());
                    TextView text = holder.text;
                    text.setText(pushContent);
                    // LinkMovementMethod makes clickable spans in the pushed text respond to taps.
                    text.setMovementMethod(LinkMovementMethod.getInstance());
                    // Assumes the content implements BannerItem; any other content type fails this
                    // cast.
                    BannerItem bannerItem = (BannerItem) content;

                    String imageUrl = bannerItem.getImageUrl();
                    // A null or empty image URL hides the image view. Because views are recycled,
                    // the else branch must set it visible again.
                    if (imageUrl == null || imageUrl.length() == 0) {
                        ViewHelper.hide(imageView);
                    } else {
                        imageView.setVisibility(0);
                        // The Margins argument is built from 12dp converted to pixels with the
                        // root's context.
                        SdkUtils.loadInto(imageView, bannerItem.getImageUrl(), null, false, null, 0.0f, new Margins(DimensionUtils.dpToPx(holder.root.getContext(), 12.0f)), null, null, 958);
                    }
                    ShapeConstraintLayout holderView = holder.root;
                    // The whole card, not just the text, takes a throttled click handled by a
                    // UiActionHandler built with 9, the banner item and this binder.
                    ViewHelper.setThrottledClickListener(holderView, new UiActionHandler(9, bannerItem, this));

                    MessageDirection direction = item.messageDirection;
                    // Ordinals 0 and 1 pick opposite pairs of the same two colors. Other ordinals
                    // keep whatever colors the recycled view had.
                    switch (direction.ordinal()) {
                        case 0: {
                            holderView.getShapeDrawableBuilder().setSolidColor(holderView.getResources().getColor(2131099677)).intoBackground();
                            text.setTextColor(holderView.getResources().getColor(2131100622));
                            break;
                        }
                        case 1: {
                            holderView.getShapeDrawableBuilder().setSolidColor(holderView.getResources().getColor(2131100622)).intoBackground();
                            text.setTextColor(holderView.getResources().getColor(2131099684));
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                TextHolder holder = (TextHolder) viewBinding;
                TextMessage message = (TextMessage) item.msgContent;
                TextView text = holder.text;
                CharSequence pushContent = message.pushContent(text.getContext());
                View rootView = holder.root;
                int color = rootView.getResources().getColor(2131099753);
                TextLinkifier.linkify(text, pushContent, color);
                MessageDirection direction = item.messageDirection;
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

                // Type 1 makes the listener cast this binder's presenter to Function3, which holds
                // only for a binder built with the Function3 constructor.
                text.setOnLongClickListener(new ChatLongClickListener(this, position, item, holder, 1));
                return;
            }
        }
    }
}
