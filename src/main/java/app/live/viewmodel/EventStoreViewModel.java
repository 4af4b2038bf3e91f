/*
 * ViewModel that owns one AuthApiHolder, created with it and kept for its lifetime.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModel;
import app.upload.AuthApiHolder;

public final class EventStoreViewModel extends ViewModel {

    public final AuthApiHolder eventStore = new AuthApiHolder();
}
