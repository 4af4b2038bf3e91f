/*
 * Supplies a new room component on each call, and the variant fixed at construction decides what
 * is built; the four shared instances cover variants 0 to 3. Variant 0 builds a LiveRoomHelper and
 * binds it as a message observer of the IM observer service before returning it, so the caller
 * gets a helper that is already bound. Variants 1 and 2 return fresh holders, and any other
 * variant returns a UserListHolder.
 */
package app.live.room;

import locator.ServiceLocator;
import app.upload.LiveRoomApiHolder;
import com.cb.im.sdk.base.IMObserverService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.room.ui.RoomUserUpdateListener;
import live.room.ui.UserListHolder;

public final class ComponentFactory extends Lambda<Object> implements Function0<Object> {

    public static final ComponentFactory OBSERVER_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory SESSION_FACTORY = new ComponentFactory(1);
    public static final ComponentFactory CHANNEL_FACTORY = new ComponentFactory(2);
    public static final ComponentFactory DEFAULT_FACTORY = new ComponentFactory(3);

    public final int variant;

    public ComponentFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LiveRoomHelper liveRoomHelper = new LiveRoomHelper();
                // The service is looked up on every call and cast without a check.
                Object service = ServiceLocator.get(IMObserverService.class);
                ((IMObserverService) service).bindMessageObserver(true, liveRoomHelper);
                return liveRoomHelper;
            case 1:
                return new LiveRoomApiHolder();
            case 2:
                return new RoomUserUpdateListener();
            // Variant 3, and any value outside 0 to 2, ends here.
            default:
                return new UserListHolder();
        }
    }
}
