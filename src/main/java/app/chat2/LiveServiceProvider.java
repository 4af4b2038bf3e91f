/*
 * A zero-argument function that looks up the ILiveService implementation through
 * StringFormatter.getService on every invoke. The shared instance saves a new allocation per use.
 */
package app.chat2;

import com.cb.global.route.provider.ILiveService;

import app.camera.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class LiveServiceProvider extends Lambda implements Function0 {
    public static final LiveServiceProvider instance = new LiveServiceProvider(0);

    public LiveServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (ILiveService) StringFormatter.getService(ILiveService.class);
    }
}
