/*
 * View model holding a single LiveData for screen state, which starts with no value.
 */
package app.room;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData stateLiveData = new MutableLiveData();
}
