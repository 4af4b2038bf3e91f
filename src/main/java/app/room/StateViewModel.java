package app.room;

import androidx.lifecycle.H_2;

import base.BaseViewModel;

public final class StateViewModel extends BaseViewModel {
    public final H_2 stateLiveData = new H_2();
}
