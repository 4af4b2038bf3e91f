package messenger;

import android.os.Message;
import android.os.RemoteException;

/** Work on a MessengerConnection; kind 1 sends the queued requests once the service is bound. */
public final class ConnectionTask implements Runnable {
    private final MessengerConnection connection;
    private final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 1) {
            return;
        }
        while (true) {
            PendingRequest request;
            synchronized (this.connection) {
                if (this.connection.state != 2) {
                    return;
                }
                request = this.connection.queue.poll();
                if (request == null) {
                    this.connection.maybeUnbind();
                    return;
                }
                this.connection.pendingRequests.put(request.requestId, request);
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.requestId;
            message.setData(request.data);
            try {
                this.connection.messenger.send(message);
            } catch (RemoteException failed) {
                this.connection.fail(2, failed.getMessage());
            }
        }
    }
}
