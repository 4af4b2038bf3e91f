/*
 * A zero-argument Kotlin lambda holding three captured objects and a kind code that picks one
 * deferred action. Depending on kind, it forwards a credential clear result or error to a callback
 * through an executor, tears down a kit item's SDK handle and releases a latch, stamps and applies
 * feature data to a kit item and then evicts its cache, writes a value through a storage agent,
 * reacts to a block event in a live room, or navigates and closes the launcher activity. For kinds
 * 0 to 7, invoke calls run and returns Unit. For any other kind, invoke returns a lookup result
 * from the loader engine instead.
 */
package app.action;

import session.UserSession;

import android.util.Log;

import cache.CacheEvictor;
import cache.Cache;
import app.live.room.RoomCommandFactory;
import app.live.room.LiveRoomHolder;
import app.model.FeaturesData;
import app.tasks.MultiTask;


import storage.StorageAgent;

import stores.AgentCache;

import com.sysaro.main.AppLauncherActivity;

import androidx.credentials.CredentialManagerCallback;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kit.KitItem;

import kitcore.KitController;

import live.room.ui.RoomUserUpdateListener;

import loader.LoadRequest;
import loader.LoaderContext;
import loader.ModelList;

import event.NotifyEventType;

import routing.Router;

import runnables.IndexedRunnable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutTask extends Lambda implements Function0 {
    /**
     * Fixed at construction. Each value from 0 to 6 has its own branch in run, and the default
     * branch there covers 7 and anything else. In invoke, any kind outside 0 to 7 never reaches
     * run.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SignOutTask(Object first, Object second, Object third, int kind) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // The clear-credential error is logged and then handed, with the callback, to the
                // caller's executor, so the callback runs there and not on the thread that called
                // run.
                Exception exc = (Exception) this.first;
                Log.w("PlayServicesImpl", "During clear credential sign out failed with " + exc);
                ((Executor) this.second).execute(new IndexedRunnable(28, (CredentialManagerCallback) this.third, exc));
                return;
            case 1:
                ((Executor) this.second).execute(new MultiTask(5, (CredentialManagerCallback) this.third, this.first));
                return;
            case 2:
                KitController controller = (KitController) this.second;
                // Teardown happens only while the controller holds a positive index. The optional
                // action runs before destroyItem, and resetting the index to -1 makes a repeated
                // call skip teardown.
                if (controller.currentIndex > 0) {
                    Function0 action = (Function0) this.third;
                    if (action != null) {
                        Unit unit = (Unit) action.invoke();
                    }
                    controller.getStore().destroyItem(controller.currentIndex);
                    controller.currentIndex = -1;
                }
                ((CountDownLatch) this.first).countDown();
                return;
            case 3:
                // The same nanoTime value is stored on the item and passed to evict, so eviction
                // compares against the exact moment this data was applied.
                long jNanoTime = System.nanoTime();
                KitItem kitItem = (KitItem) this.first;
                kitItem.timestamp = jNanoTime;
                kitItem.evictor = (CacheEvictor) this.second;
                kitItem.apply((FeaturesData) this.third);
                // deferred is read after apply, so apply can still change it; when it is set,
                // eviction is left for later.
                if (!((KitItem) this.first).deferred) {
                    CacheEvictor cacheEvictor = ((KitItem) this.first).evictor;
                    if (cacheEvictor != null) {
                        cacheEvictor.evict(jNanoTime);
                    }
                }
                return;
            case 4:
                KitItem kitItem2 = (KitItem) this.second;
                // The timestamp is overwritten whether or not a handle exists, and only a positive
                // handle is destroyed and reset to -1.
                kitItem2.timestamp = -99L;
                if (kitItem2.handle > 0) {
                    Function0 action2 = (Function0) this.third;
                    if (action2 != null) {
                        Unit unit2 = (Unit) action2.invoke();
                    }
                    kitItem2.getSdk().destroyItem(kitItem2.handle);
                    kitItem2.handle = -1;
                }
                ((CountDownLatch) this.first).countDown();
                return;
            case 5:
                Cache timedEntry = (Cache) this.first;
                ((StorageAgent) ((AgentCache) timedEntry).agent.getValue()).put(timedEntry.epoch, (String) this.second, this.third);
                return;
            case 6:
                // Only Blocked events matter. The list must hold at least one id, and the first is
                // compared as text with the session user id; for example ["42"] against user 42
                // matches, and the room gets the default command.
                if (((NotifyEventType) this.first) == NotifyEventType.Blocked) {
                    String userId = (String) ((List) this.second).get(0);
                    LiveRoomHolder videoRoomContext = ((RoomUserUpdateListener) this.third).roomHolder;
                    if (videoRoomContext != null) {
                        if (Intrinsics.areEqual(userId, String.valueOf(UserSession.getInstance().getUserId()))) {
                            RoomCommandFactory roomCommandFactory = RoomCommandFactory.DEFAULT_HANDLER;
                            videoRoomContext.room.notifyRoomCallbacks(roomCommandFactory);
                        }
                    }
                }
                return;
            default:
                // Navigation is requested before the launcher activity in third is finished.
                Router.navigate((String) this.first, false, (String) this.second, 2);
                ((AppLauncherActivity) this.third).finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 7:
                run();
                return unit;
            default:
                // Reached only for kinds outside 0 to 7; the engine's result for the request key
                // and model list is returned unchanged.
                com.bumptech.glide.e_2 engine = ((LoaderContext) this.first).engine;
                List list = ((ModelList) this.second).toList();
                return engine.e(((LoadRequest) this.third).target.key, list);
        }

    }

    /**
     * Fixes kind 1 and maps its arguments to the same fields case 1 reads: executor to second,
     * callback to third, result to first.
     */
    public SignOutTask(Executor executor, CredentialManagerCallback callback, Object first) {
        super(0);
        this.kind = 1;
        this.second = executor;
        this.third = callback;
        this.first = first;
    }
}
