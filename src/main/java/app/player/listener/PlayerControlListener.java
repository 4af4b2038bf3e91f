/*
 * TouchCallback bound to one Player. Kotlin's parameter check rejects a null player in the
 * constructor and a null event in onTouchEvent. The start, stop, result and cancel callbacks
 * change no state.
 */
package app.player.listener;

import egl.Player;

import egl.TouchResult;

import touch.TouchCallback;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;


public final class PlayerControlListener implements TouchCallback {

    @NonNull
    public final Player player;

    public PlayerControlListener(@NonNull Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.player = player;
    }

    @Override
    public final void onProgress(int progress) {
        this.player.getClass();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResult(@NotNull TouchResult result) {
    }

    @Override
    public final void onTouchEvent(@NotNull MotionEvent event) {
        // The checked name is "ev", so a null event produces a message that names ev.
        Intrinsics.checkNotNullParameter(event, "ev");
    }

    @Override
    public final void onCancel() {
        this.player.getClass();
    }
}
