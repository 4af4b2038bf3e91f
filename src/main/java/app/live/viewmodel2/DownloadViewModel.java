/*
 * Holds a chat repository, a lazily built RemoteHolder, a one-slot event flow and a pending list.
 * The static URL set is shared by all instances and by GiftFileDownloader.
 */
package app.live.viewmodel2;

import app.scene.LiveImChatType;
import app.ui.base.ObserverRegistry;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DownloadViewModel extends ObserverRegistry {
    /**
     * A process-wide set of URLs being fetched. Because addIfAbsent is atomic, only one download
     * per URL runs at a time.
     */
    public static final CopyOnWriteArrayList<String> downloadingUrls = new CopyOnWriteArrayList<>();
    public final LiveImChatType repository;

    public final Lazy stateHolder;

    public final MutableSharedFlow eventFlow;
    public final ArrayList pendingList;

    public DownloadViewModel(LiveImChatType repository) {
        super();
        this.repository = repository;
        FactoryProvider provider = FactoryProvider.ALL;
        this.stateHolder = LazyKt.lazy(provider);
        // Replay 1 gives a late collector the latest event. With no extra buffer, a slow collector
        // makes emit suspend.
        MutableSharedFlow channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = channel;
        this.pendingList = new ArrayList();
    }
}
