/*
 * Glide RequestManager subclass that makes every typed request an AppRequestBuilder by overriding
 * as, which asBitmap and asDrawable reach. It also ensures that the stored default options are
 * always an AppRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every typed request starts here, and that is what makes the AppRequestBuilder casts in this
     * class and in the coroutines hold.
     */
    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder)super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder)this.as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder)super.load(string);
    }

    public final AppRequestBuilder bitmapRequest() {
        return (AppRequestBuilder)super.asBitmap();
    }

    /**
     * A plain RequestOptions is copied into a new AppRequestOptions through applyOptions, while an
     * AppRequestOptions is passed on as it is.
     */
    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions((new AppRequestOptions()).applyOptions(options));
        }

    }

    /**
     * Loads the string as a Drawable through asDrawable, so the default Drawable transition
     * options from Glide's configuration apply.
     */
    public final AppRequestBuilder loadString(String string) {
        return (AppRequestBuilder)((AppRequestBuilder)this.asDrawable()).load((Object)string);
    }
}
