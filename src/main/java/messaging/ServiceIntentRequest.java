package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/**
 * An intent handed to the in-app messaging service; completion finishes when the service is done
 * with it, or when it took too long (DeferredTask kind 7).
 */
public final class ServiceIntentRequest {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
