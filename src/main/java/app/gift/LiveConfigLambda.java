/*
 * Two lazy providers for the gift panel: mode 0 reads the GiftDialogConfig parcelable from the
 * fragment's arguments, and any other mode fetches a DownloadViewModel from the activity's
 * ViewModelStore for the config's chat type.
 */
package app.gift;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import gift.GiftDialogConfig;
import app.live.viewmodel2.DownloadViewModel;
import app.live.viewmodel2.ViewModelFactory;
import app.scene.LiveImChatType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveConfigLambda extends Lambda implements Function0 {
    public final int mode;
    public final GiftPanelFragment owner;

    public LiveConfigLambda(GiftPanelFragment giftPanelFragment, int i) {
        super(0);
        this.mode = i;
        this.owner = giftPanelFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Bundle arguments = this.owner.getArguments();
                // Null when the fragment has no arguments or no config entry.
                return arguments != null ? (GiftDialogConfig) arguments.getParcelable("config") : null;
            }
            default: {
                GiftDialogConfig config = this.owner.getPanelParams();
                LiveImChatType chatType;
                if (config == null || (chatType = config.chatType) == null) {
                    // A missing config or chat type falls back to LIVE.
                    chatType = LiveImChatType.LIVE;
                }
                FragmentActivity activity = this.owner.requireActivity();
                // Because the store belongs to the activity, the model outlives this fragment, and
                // the factory is used only when no model exists yet under that key.
                ViewModelFactory factory = new ViewModelFactory(chatType);
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                // Activity-scoped view model, keyed by the chat type's value
                return (DownloadViewModel) new ViewModelProvider(viewModelStore, factory, creationExtras)
                        .get(chatType.value, DownloadViewModel.class);
            }
        }
    }
}
