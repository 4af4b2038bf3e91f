/*
 * Routed provider that hands the image-loading library one interceptor, built from the global
 * application and the key from SignatureKey.get(). init does nothing. getInterceptors builds a
 * fresh interceptor on every call.
 */
package cb.live.jojo.interceptor;

import android.app.Application;
import android.content.Context;

import app.live.jojo.JoJoLiveApplication;
import app.live.jojo.SignatureKey;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.global.AppGlobal;
import com.cb.imageloader.provider.IInterceptorProvider;

import java.util.Collections;
import java.util.List;

import net.SignatureInterceptor;

@Route(path = "/app/interceptor")
public final class InterceptorProviderImpl implements IInterceptorProvider {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final List getInterceptors() {
        Application application = AppGlobal.getApplication();
        int state = JoJoLiveApplication.state;
        AppGlobal.getApplication();
        // singletonList returns an immutable one-element list, so callers cannot add interceptors
        // to the result.
        return Collections.singletonList(new SignatureInterceptor(application, SignatureKey.get()));
    }
}
