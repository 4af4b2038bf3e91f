package giftmodel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.live.viewmodel2.DownloadViewModel;
import app.live.viewmodel2.ViewModelFactory;
import app.scene.LiveImChatType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of the gift service's view model lazies: the activity-scoped DownloadViewModel of
 * the chat type, keyed by the type's value, so the gift panel of that type shares it. Kind 0 looks
 * gifts up, kind 1 loads them; both get the same view model.
 */
public final class GiftViewModelFactory extends Lambda implements Function0 {
    public final Context context;
    public final LiveImChatType chatType;
    public final int kind;

    public GiftViewModelFactory(Context context, LiveImChatType chatType, int kind) {
        super(0);
        this.context = context;
        this.chatType = chatType;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = (FragmentActivity) this.context;
        return new ViewModelProvider(activity.getViewModelStore(), new ViewModelFactory(this.chatType), activity.getDefaultViewModelCreationExtras())
                .get(this.chatType.value, DownloadViewModel.class);
    }
}
