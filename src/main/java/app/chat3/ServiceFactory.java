/*
 * Three shared Function0 singletons whose result is chosen by kind. LIVE_SERVICE looks up
 * ILiveService through ARouter on each call. FOLLOW_REPOSITORY builds a new FollowRepository on
 * each call. EMPTY returns Unit, which makes it the no-op default of
 * AvatarDialogFragment.emptyAction.
 */
package app.chat3;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cb.global.route.provider.ILiveService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.upload.FollowRepository;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory LIVE_SERVICE = new ServiceFactory(0);
    public static final ServiceFactory FOLLOW_REPOSITORY = new ServiceFactory(1);
    public static final ServiceFactory EMPTY = new ServiceFactory(2);
    public final int kind;

    public ServiceFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Nothing is cached here, so every invoke performs a fresh router lookup.
                return (ILiveService) ARouter.getInstance().navigation(ILiveService.class);
            case 1:
                return new FollowRepository();
            default:
                return Unit.INSTANCE;
        }
    }
}
