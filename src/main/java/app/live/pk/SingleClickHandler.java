/*
 * Both branches share the dialog's isShown flag. The first click sets it and launches a coroutine
 * in the dialog's lifecycle scope. After that, every click on either handler does nothing, because
 * this class never clears the flag.
 */
package app.live.pk;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for VideoChatInviteDialog. Index 0 launches the retry handler, and any other index launches
 * the join handler.
 */
public final class SingleClickHandler extends Lambda implements Function1 {
    public final int index;
    public final VideoChatInviteDialog fragment;

    public SingleClickHandler(VideoChatInviteDialog joinFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = joinFragment;
    }

    public void handleClick(View v) {
        int index = this.index;
        VideoChatInviteDialog joinFragment = this.fragment;
        switch (index) {
            case 0:
                // Only one request at a time
                if (!joinFragment.isShown) {
                    // Set before launching, so a second tap that arrives before the coroutine
                    // starts is already ignored.
                    joinFragment.isShown = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(joinFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoChatRetryHandler(joinFragment, null));
                }
                return;
            default:
                // Same guard as the retry branch. Because the flag is shared, a retry click also
                // blocks a later join, and a join click blocks a later retry.
                if (!joinFragment.isShown) {
                    joinFragment.isShown = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(joinFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoChatJoinHandler(joinFragment, null));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object v) {
        // The cast is unchecked, so the callback must be invoked with the clicked View.
        View clickedView = (View) v;
        handleClick(clickedView);
        return Unit.INSTANCE;
    }
}
