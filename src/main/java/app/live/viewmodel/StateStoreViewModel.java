package app.live.viewmodel;

import app.ui.base.BaseViewModel;
import app.upload.UserService2;

public final class StateStoreViewModel extends BaseViewModel {

    /**
     * There is one store per view model instance, living as long as it.
     */
    public final UserService2 stateStore = new UserService2();
}
