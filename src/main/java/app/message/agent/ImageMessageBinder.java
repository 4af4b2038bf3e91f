/*
 * Builds and binds the view for an image message. The root ImageView gets a fixed 160dp width, its
 * height comes from the image's aspect ratio, and then the media URL is loaded into it. A tap goes
 * to a ClickActionListener, and a long press is forwarded to the parent view.
 */
package app.message.agent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.events.SdkUtils;
import app.chat.message.ClickActionListener;
import app.chat.message.TextLinkifier;
import app.model2.IMMessage;

import com.cb.global.message.ImageMessage;

import holder.ImageHolder;

import config.ConfigHolder;

import util.DimensionUtils;
import androidx.viewbinding.ViewBinding;

public final class ImageMessageBinder extends TextLinkifier {

    public static final int TYPE;

    static {
        TYPE = 0;
        new ConfigHolder(22, 0);
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, FrameLayout parent) {
        View root = inflater.inflate(2131558655, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the ImageView, so it fills both the root and image arguments
        // of the holder.
        ImageView imageView = (ImageView) root;
        return new ImageHolder(imageView, imageView);
    }

    @Override
    public final void bind(int position, IMMessage item, ViewBinding viewBinding) {
        ImageHolder holder = (ImageHolder) viewBinding;
        ImageMessage imageMessage = (ImageMessage) item.msgContent;
        int width = imageMessage.getWidth();
        int height = imageMessage.getHeight();
        ImageView imageView = holder.image;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidthPx = DimensionUtils.dpToPx((int)160, imageView.getContext());

        // A zero width would make the ratio below divide by zero, so it falls back to the square
        // size, as equal sides do.
        if (width == height || width == 0) {
            // Square image or unknown width, set both width and height to 160dp
            layoutParams.width = maxWidthPx;
            layoutParams.height = maxWidthPx;
        } else {
            // Scale based on aspect ratio
            layoutParams.width = maxWidthPx;
            // Float math stops the ratio from truncating to zero. For example, a 1080 by 1920
            // image at 2x density gives 320 px wide and 320 / 1080 * 1920 = 568 px high after the
            // cast.
            layoutParams.height = (int) (maxWidthPx * 1.0f / width * height);
        }
        // requestLayout makes the changed width and height take effect on a recycled view.
        imageView.requestLayout();

        SdkUtils.loadInto(imageView, imageMessage.getMediaUrl(), 2131231437, false, null, 8.0f, null, null, null, 988);

        imageView.setOnClickListener(new ClickActionListener(1, holder, imageMessage));
        imageView.setOnLongClickListener(new ImageLongClickListener(holder));
    }
}
