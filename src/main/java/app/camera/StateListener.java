package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Takes the completer of a camera state future and completes it when the state is reached. */
public interface StateListener {
    Object attachCompleter(CallbackToFutureAdapter.Completer completer);
}
