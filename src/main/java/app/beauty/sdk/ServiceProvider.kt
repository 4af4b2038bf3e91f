/*
 * A zero-argument function whose tag chooses which shared object invoke returns. Tag 0 is the
 * FaceUnitySdkController instance and 1 is the TaskFactory instance. Tags 2 and 3 build the
 * CacheRegistry and EngineCache singletons on first use, and 4 is the Application. Any other tag
 * returns the TaskFactory's cacheLazy value. The companion keeps one provider for each tag from 1
 * to 5, and PRIMARY, SECONDARY and TERTIARY are the same objects as tags 1, 2 and 3.
 */
package app.beauty.sdk

import android.app.Application
import app.cache2.CacheRegistry
import app.reflect.AppHolder
import app.reflect.JavaClassProperty
import app.task.factory.TaskFactory
import kotlin.jvm.internal.Lambda

class ServiceProvider(private val tag: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any tag that is not 0 to 4 falls through to the else branch, so tag 5 (cacheProvider) and
     * negative tags both get the cache value.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // face beauty manager provider
            FaceUnitySdkController.getInstance()
        }

        1 -> {
            // task factory provider
            TaskFactory.shared.getInstance();
        }

        2 -> {
            // cache helper provider
            getCacheHelper();
        }

        3 -> {
            // request helper provider
            getRequestHelper();
        }

        4 -> {
            // application provider
            var property = AppHolder.application;
            if (property == null) {
                synchronized(JavaClassProperty()) {
                    property = AppHolder.application;
                    if (property == null) {
                        // When AppHolder is empty, the Application is fetched by reflection from
                        // ActivityThread.currentApplication and stored in AppHolder, so later
                        // calls return it without reflection.
                        property =
                            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Application;
                        AppHolder.application = property;
                    }
                }
            }
            property
        }

        else -> {
            // cache provider
            TaskFactory.shared.getInstance().cacheLazy.value;
        }
    }

    companion object {
        val taskFactoryProvider = ServiceProvider(1)

        val cacheHelperProvider = ServiceProvider(2)

        val requestHelperProvider = ServiceProvider(3)

        val applicationProvider = ServiceProvider(4)

        val cacheProvider = ServiceProvider(5)

        /** FilterManager's lazies: the render engine, the cache helper and the request helper. */
        @JvmField
        val PRIMARY = taskFactoryProvider

        @JvmField
        val SECONDARY = cacheHelperProvider

        @JvmField
        val TERTIARY = requestHelperProvider

        /**
         * Double-checked creation: the first null check skips the lock once the registry exists.
         * The second check inside synchronized(CacheRegistry.config) stops two threads that both
         * saw null from each creating a CacheRegistry.
         */
        private fun getCacheHelper(): CacheRegistry {
            val lock = CacheRegistry.config;
            var helper = CacheRegistry.instance;
            if (CacheRegistry.instance == null) {
                synchronized(lock) {
                    helper = CacheRegistry.instance;
                    if (CacheRegistry.instance == null) {
                        CacheRegistry.instance = CacheRegistry();
                        helper = CacheRegistry.instance;
                    }
                }
            }
            return helper!!
        }

        /**
         * Same double-checked pattern as getCacheHelper, guarded by EngineCache.lock.
         */
        private fun getRequestHelper(): EngineCache {
            val lock = EngineCache.lock;
            var helper = EngineCache.instance;
            if (EngineCache.instance == null) {
                synchronized(lock) {
                    helper = EngineCache.instance;
                    if (EngineCache.instance == null) {
                        EngineCache.instance = EngineCache();
                        helper = EngineCache.instance;
                    }
                }
            }
            return helper!!
        }
    }
}
