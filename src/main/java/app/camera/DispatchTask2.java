/*
 * Runs one deferred action chosen by kind, each feeding the same int arg to its target. Depending
 * on kind, the action forwards a capture cancel, a typeface failure or a player volume, closes
 * session surfaces after a device error, resizes an audio buffer, queues an encoder input index,
 * sets a side sheet's state or scrolls a list. Each case casts target to the type its action
 * needs, so the kind and target passed to the constructor must agree.
 */
package app.camera;

import android.view.View;

import audio.BufferedAudioStream;
import app.binding.DynamicBinding;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.DeferrableSurface;
import encoder.EncoderInput;
import app.encoder.EncoderImpl;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.camera.core.Logger;
import app.player.AgoraMediaPlayer;
import app.player.PlayerListener;
import states.StateNames;
import app.dynamic.EdgeToEdgeHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.LinkedHashSet;
import java.util.List;

public final class DispatchTask2 implements Runnable {
    // Selects which action this instance performs.
    public final int kind;
    public final Object target;
    /**
     * The single int each action consumes; its meaning depends on kind.
     */
    public final int arg;

    public DispatchTask2(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraCaptureCallback) this.target).onCaptureCancelled(this.arg);
                return;
            case 1:
                {
                    LinkedHashSet<SessionBase> sessions = (LinkedHashSet<SessionBase>) this.target;
                    int errorCode = this.arg;
                    // Every session in the set is visited, but only error code 5 does anything;
                    // any other code passes through the loop without effect.
                    for (SessionBase entry : sessions) {
                        SynchronizedSession session = (SynchronizedSession) entry;
                        if (errorCode == 5) {
                            // Holding the session's lock keeps the active check and the surface
                            // list consistent while the surfaces are closed.
                            synchronized (session.lock) {
                                if (session.isActive() && session.deferrableSurfaces != null) {
                                    session.log("Close DeferrableSurfaces for CameraDevice error.");
                                    for (DeferrableSurface surface : (List<DeferrableSurface>) session.deferrableSurfaces) {
                                        surface.close();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    BufferedAudioStream stream = (BufferedAudioStream) this.target;
                    int oldSize = stream.bufferSize;
                    int newSize = this.arg;
                    // An unchanged size skips both the realignment and the log line.
                    if (oldSize != newSize) {
                        int frameSize = stream.frameSize;
                        // Align the new size down to a whole number of frames.
                        stream.bufferSize = newSize / frameSize * frameSize;
                        Logger.d("BufferedAudioStream",
                                Util.builderOf("Update buffer size from ", oldSize, " to ").append(stream.bufferSize).toString());
                    }
                    return;
                }
            case 3:
                {
                    EncoderInput input = (EncoderInput) this.target;
                    boolean reset = input.isReset;
                    EncoderImpl encoder = input.encoder;
                    // After a reset the input index is only logged and is never queued.
                    if (reset) {
                        Logger.w(encoder.tag, "Receives input frame after codec is reset.");
                    } else {
                        switch (Util.ordinal(encoder.state)) {
                            // Ordinals 0, 7 and 8 drop the index silently, ordinals 1 to 6 queue
                            // it, and any other ordinal throws.
                            case 0:
                            case 7:
                            case 8:
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                // The index is offered before processQueue runs, so that run can
                                // already use it.
                                encoder.inputIndexQueue.offer(this.arg);
                                encoder.processQueue();
                                break;
                            default:
                                throw new IllegalStateException("Unknown state: ".concat(StateNames.encoderStateName(encoder.state)));
                        }
                    }
                    return;
                }
            case 4:
                ((FontRequestCallback) this.target).onTypefaceRequestFailed(this.arg);
                return;
            case 5:
                {
                    PlayerListener playerListener = ((AgoraMediaPlayer) this.target).listener;
                    // A null listener means the volume value is simply dropped.
                    if (playerListener != null) {
                        playerListener.onAudioVolume(this.arg);
                    }
                    return;
                }
            case 6:
                {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                    // setState settles the sheet's view when one is present (after layout, at once).
                    sideSheetBehavior.setState(this.arg);
                    return;
                }
            default:
                ((DynamicBinding) ((EdgeToEdgeHelper) this.target).binding).recyclerView.scrollToPosition(this.arg);
                return;
        }
    }
}
