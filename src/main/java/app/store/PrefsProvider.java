/*
 * Zero-argument factory that a store's lazy holder calls to build its store. The kind fixed in
 * each static field picks which store class is built.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider deviceInfo;
    public static final PrefsProvider guideData;
    public static final PrefsProvider userInfo;
    public static final PrefsProvider userExtraInfo;
    public final int kind;

    static {
        deviceInfo = new PrefsProvider(0);
        guideData = new PrefsProvider(1);
        userInfo = new PrefsProvider(2);
        userExtraInfo = new PrefsProvider(3);
    }

    public PrefsProvider(int n) {
        super(0);
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> new DeviceInfoStore();
            case 1 -> new GuideStore();
            case 2 -> new UserInfoStore();
            // Any kind other than 0, 1 or 2 builds a UserExtraInfoStore, not only 3.
            default -> new UserExtraInfoStore();
        };
    }
}
