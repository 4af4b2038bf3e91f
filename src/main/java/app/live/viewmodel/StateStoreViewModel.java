/*
 * ViewModel that owns one UserService2, created with it and kept for its lifetime.
 */
package app.live.viewmodel;

import androidx.lifecycle.ViewModel;
import app.upload.UserService2;

public final class StateStoreViewModel extends ViewModel {

    public final UserService2 stateStore = new UserService2();
}
