/*
 * A Function0 used as a LazyKt initializer, where each public constant fixes an index. invoke
 * switches on that index. 0 builds a UserService, 1 a StateViewModel, 2 a GoodsViewModel, 3 a
 * ShareInfoViewModel and 5 a BusinessRepository. Index 4, and any other index such as SENARY's 6,
 * returns the MessageService found through ServiceLocator. A new object is made on every call, so
 * caching depends on the Lazy that wraps the constant.
 */
package app.im.request2;

import com.cb.im.sdk.base.MessageService;

import app.im.data.BusinessRepository;
import app.im.data.GoodsViewModel;
import app.im.data.ShareInfoViewModel;
import app.im.data.StateViewModel;
import app.im.data.UserService;
import locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy initializer; the index selects which instance is created.
public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory PRIMARY = new ServiceFactory(0);
    public static final ServiceFactory SECONDARY = new ServiceFactory(1);
    public static final ServiceFactory TERTIARY = new ServiceFactory(2);
    public static final ServiceFactory QUATERNARY = new ServiceFactory(3);
    public static final ServiceFactory MESSAGE_SERVICE_HOLDER = new ServiceFactory(4);
    public static final ServiceFactory QUINARY = new ServiceFactory(5);
    public static final ServiceFactory SENARY = new ServiceFactory(6);
    public final int index;

    public ServiceFactory(int index) {
        // Zero is the arity passed to Lambda, matching Function0's no-argument invoke.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new UserService();
            case 1:
                return new StateViewModel();
            case 2:
                return new GoodsViewModel();
            case 3:
                return new ShareInfoViewModel();
            case 4: {
                Object service;
                // The inner switch reads the same index again, and both of its branches do the
                // same lookup. Case 4 therefore always yields the located MessageService.
                switch (this.index) {
                    case 4:
                        service = ServiceLocator.get(MessageService.class);
                        break;
                    default:
                        service = ServiceLocator.get(MessageService.class);
                        break;
                }
                // The lookup result is cast, so an object of another type registered under that
                // class would throw ClassCastException here.
                return (MessageService) service;
            }
            case 5:
                return new BusinessRepository();
            // SENARY (index 6) is the only constant that lands here, and it gets the same
            // MessageService as index 4.
            default: {
                Object service;
                switch (this.index) {
                    case 4:
                        service = ServiceLocator.get(MessageService.class);
                        break;
                    default:
                        service = ServiceLocator.get(MessageService.class);
                        break;
                }
                return (MessageService) service;
            }
        }
    }
}
