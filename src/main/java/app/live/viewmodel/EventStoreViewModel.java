package app.live.viewmodel;

import app.ui.base.BaseViewModel;
import app.upload.AuthApiHolder;

public final class EventStoreViewModel extends BaseViewModel {

    /**
     * There is one store per view model instance, living as long as it.
     */
    public final AuthApiHolder eventStore = new AuthApiHolder();
}
