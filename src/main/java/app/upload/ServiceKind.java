/*
 * Maps a numeric id to an api2 service interface and builds that service through
 * OpenIdTokenVerifier.createApi when invoked. The holder classes pass one of the shared constants
 * to LazyKt.lazy, which runs invoke on the first successful getValue and keeps the result, so each
 * holder instance gets its service built on first use. For example, FeedPager's Lazy uses FEED,
 * whose id is 6. Its first getValue calls invoke, reaches case 6 and returns a FeedApi. A constant
 * holds nothing but its id, so one constant can back any number of lazies.
 */
package app.upload;

import auth.openid.OpenIdTokenVerifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the API service selected by {@link #id}. */
public final class ServiceKind extends Lambda implements Function0 {
    /**
     * The constants are declared by name, not in id order. Only id decides which service invoke
     * creates, so a new constant needs an unused id and a matching case.
     */
    public static final ServiceKind APP_CONFIG = new ServiceKind(1);
    public static final ServiceKind ANCHOR_REPORT = new ServiceKind(7);
    public static final ServiceKind AWS_UPLOAD = new ServiceKind(16);
    public static final ServiceKind BACKPACK = new ServiceKind(0);
    public static final ServiceKind FEED = new ServiceKind(6);
    public static final ServiceKind GAME = new ServiceKind(3);
    public static final ServiceKind GIFT_PRODUCT = new ServiceKind(13);
    public static final ServiceKind GUILD_SEARCH = new ServiceKind(14);
    public static final ServiceKind IM = new ServiceKind(4);
    public static final ServiceKind INTEGRAL = new ServiceKind(5);
    public static final ServiceKind LIVE_ACTIVITY = new ServiceKind(8);
    public static final ServiceKind LIVE_PK = new ServiceKind(9);
    public static final ServiceKind LOGIN = new ServiceKind(10);
    public static final ServiceKind MOMENTS = new ServiceKind(2);
    public static final ServiceKind PAY = new ServiceKind(11);
    public static final ServiceKind TRANSLATE = new ServiceKind(15);
    public static final ServiceKind USER_PROFILE = new ServiceKind(12);
    /**
     * Selects the branch in invoke. Ids 0 to 15 each have their own case, and every other value
     * falls to the AwsUploadApi default.
     */
    public final int id;

    public ServiceKind(int i) {
        // Arity 0 is passed to Lambda to match Function0, whose invoke takes no arguments.
        super(0);
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Object api;
        // Every invoke calls createApi again. Reuse of one service per holder comes from the Lazy
        // that wraps this function, not from here.
        switch (this.id) {
            case 0:
                api = OpenIdTokenVerifier.createApi(api2.BackpackApi.class);
                break;
            case 1:
                api = OpenIdTokenVerifier.createApi(api2.AppConfigApi.class);
                break;
            case 2:
                api = OpenIdTokenVerifier.createApi(api2.MomentsApi.class);
                break;
            case 3:
                api = OpenIdTokenVerifier.createApi(api2.GameApi.class);
                break;
            case 4:
                api = OpenIdTokenVerifier.createApi(api2.ImApi.class);
                break;
            case 5:
                api = OpenIdTokenVerifier.createApi(api2.IntegralApi.class);
                break;
            case 6:
                api = OpenIdTokenVerifier.createApi(api2.FeedApi.class);
                break;
            case 7:
                api = OpenIdTokenVerifier.createApi(api2.AnchorReportApi.class);
                break;
            case 8:
                api = OpenIdTokenVerifier.createApi(api2.LiveActivityApi.class);
                break;
            case 9:
                api = OpenIdTokenVerifier.createApi(api2.LivePkApi.class);
                break;
            case 10:
                api = OpenIdTokenVerifier.createApi(api2.LoginApi.class);
                break;
            case 11:
                api = OpenIdTokenVerifier.createApi(api2.PayApi.class);
                break;
            case 12:
                api = OpenIdTokenVerifier.createApi(api2.UserProfileApi.class);
                break;
            case 13:
                api = OpenIdTokenVerifier.createApi(api2.GiftProductApi.class);
                break;
            case 14:
                api = OpenIdTokenVerifier.createApi(api2.GuildSearchApi.class);
                break;
            case 15:
                api = OpenIdTokenVerifier.createApi(api2.TranslateApi.class);
                break;
            // AWS_UPLOAD, id 16, has no case of its own and lands here. So would any id outside 0
            // to 15, including a negative one.
            default:
                api = OpenIdTokenVerifier.createApi(api2.AwsUploadApi.class);
                break;
        }
        return api;
    }
}
