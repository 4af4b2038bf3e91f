package messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

import androidx.appcompat.widget.j_2;
import errors.RequestException;
import ui.EdgeToEdgeHelper;

/**
 * The connection to a messenger service: requests wait in queue until the service is bound
 * (state 2), then wait in pendingRequests for their answer. state: 0 unbound, 1 binding, 2 bound,
 * 3 unbinding, 4 failed.
 */
public final class MessengerConnection implements ServiceConnection {
    /** The client side: the app context and the executor the connection's work runs on. */
    public static final class Client {
        public final Context context;
        public final Object executor;

        public Client(Context context, ScheduledExecutorService executor) {
            this.context = context;
            this.executor = executor;
        }
    }

    public final Client client;
    public int state;
    public EdgeToEdgeHelper messenger;
    public final Queue<PendingRequest> queue = new ArrayDeque<>();
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    public MessengerConnection(Client client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ((ScheduledExecutorService) this.client.executor).execute(new j_2(23, binder, this));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ((ScheduledExecutorService) this.client.executor).execute(() -> fail(2, "Service disconnected"));
    }

    /** Fails every queued and pending request and unbinds. */
    public final synchronized void fail(int code, String message) {
        if (this.state == 4) {
            return;
        }
        boolean bound = this.state == 1 || this.state == 2;
        this.state = 4;
        if (bound) {
            this.client.context.unbindService(this);
        }
        RequestException failure = new RequestException(message, null);
        for (PendingRequest request : this.queue) {
            request.fail(failure);
        }
        this.queue.clear();
        for (int i = 0; i < this.pendingRequests.size(); i++) {
            this.pendingRequests.valueAt(i).fail(failure);
        }
        this.pendingRequests.clear();
    }

    /** Unbinds once the service is bound and no request is queued or waiting. */
    public final synchronized void maybeUnbind() {
        if (this.state == 2 && this.queue.isEmpty() && this.pendingRequests.size() == 0) {
            this.state = 3;
            this.client.context.unbindService(this);
        }
    }
}
