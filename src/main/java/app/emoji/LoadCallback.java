package app.emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import auth.openid.OpenIdTokenVerifier;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Reports the end of a background emoji font load to the waiting callback, then shuts the
 * loader's executor down, whatever the outcome.
 */
public final class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final OpenIdTokenVerifier callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(OpenIdTokenVerifier callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(MetadataRepo metadataRepo) {
        try {
            this.callback.onComplete();
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        try {
            this.callback.onError(throwable);
        } finally {
            this.executor.shutdown();
        }
    }
}
