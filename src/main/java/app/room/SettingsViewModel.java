/*
 * Holds settings-screen state: plain string fields, a count flow, and LiveData for loading, error
 * and a pending item. Each public LiveData is the same object as its mutable source, so writers
 * such as UpdateMaxCountSuspend and PlayAnimationSuspend update exactly what observers watch.
 */
package app.room;


import livetypes.PriceVisibility;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends ViewModel {
    public String description;
    public String label;
    public String tag;
    public String url;
    public String hint;
    public String name;

    public final MutableStateFlow countMutable = StateFlowKt.MutableStateFlow(0);
    /**
     * Read-only view of countMutable that starts at 0. Changes made through countMutable appear
     * here.
     */
    public final StateFlow count = FlowKt.asStateFlow(countMutable);
    public final MutableLiveData loadingMutable = new MutableLiveData();
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData loading = loadingMutable;
    public final MutableLiveData error = errorMutable;
    public final MutableLiveData pendingMutable = new MutableLiveData();
    public final MutableLiveData pending = pendingMutable;

    /**
     * Stays PUBLIC until a caller assigns another value.
     */
    public PriceVisibility visibility = PriceVisibility.PUBLIC;

    public String imagePath;
}
