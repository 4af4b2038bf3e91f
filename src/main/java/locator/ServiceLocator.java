package locator;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands out one shared instance per service interface. The IM services (com.cb.im.sdk.base) are
 * built here from their implementations in app.chat4, on first use; any other interface is an
 * ARouter provider and comes from ARouter. release() drops the shared instances, so the next
 * lookup builds fresh ones (used when the account logs out).
 */
public final class ServiceLocator {
    /**
     * IM service interface -> its implementation. Named rather than referenced, so that this
     * class does not depend on the IM sources.
     */
    private static final Map<String, String> IMPLEMENTATIONS = new LinkedHashMap<>();

    static {
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.InitService", "app.chat4.ImInitService");
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.ConversationService", "app.chat4.ConversationRepository");
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.MessageService", "app.chat4.MessageServiceImpl");
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.IMObserverService", "app.chat4.ObserverServiceImpl");
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.ChatRoomService", "app.chat4.ChatRoomServiceImpl");
        IMPLEMENTATIONS.put("com.cb.im.sdk.base.UserService", "app.chat4.UserServiceImpl");
    }

    private static final HashMap<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    /** The shared instance of the service; null when no implementation or route exists. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            service = create(type);
            if (service != null) {
                services.put(type, service);
            }
        }
        return (T) service;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    /** Forgets every shared instance. */
    public static synchronized void release() {
        services.clear();
    }

    private static Object create(Class<?> type) {
        String implementation = IMPLEMENTATIONS.get(type.getName());
        if (implementation == null) {
            return ARouter.getInstance().navigation(type);
        }
        try {
            return construct(Class.forName(implementation));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + implementation + " for " + type.getName(), e);
        }
    }

    /**
     * Builds the class with its shortest constructor. A parameter that names a service (by its
     * interface or its implementation) gets the shared instance; any other parameter gets a new
     * instance of its own class.
     */
    private static Object construct(Class<?> cls) throws ReflectiveOperationException {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
            if (chosen == null || constructor.getParameterCount() < chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new NoSuchMethodException(cls.getName() + ".<init>");
        }
        Class<?>[] parameterTypes = chosen.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            arguments[i] = dependency(parameterTypes[i]);
        }
        chosen.setAccessible(true);
        return chosen.newInstance(arguments);
    }

    private static Object dependency(Class<?> parameterType) throws ReflectiveOperationException {
        String name = parameterType.getName();
        for (Map.Entry<String, String> entry : IMPLEMENTATIONS.entrySet()) {
            if (name.equals(entry.getKey()) || name.equals(entry.getValue())) {
                return get(Class.forName(entry.getKey()));
            }
        }
        return construct(parameterType);
    }
}
