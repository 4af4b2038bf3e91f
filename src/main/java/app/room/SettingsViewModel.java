package app.room;


import livetypes.PriceVisibility;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public String description;
    public String label;
    public String tag;
    public String url;
    public String hint;
    public String name;

    public final Cb.A_2 countMutable = new Cb.A_2(0);
    public final Cb.r_2 count = new Cb.r_2(countMutable);
    public final MutableLiveData loadingMutable = new MutableLiveData();
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData loading = loadingMutable;
    public final MutableLiveData error = errorMutable;
    public final MutableLiveData pendingMutable = new MutableLiveData();
    public final MutableLiveData pending = pendingMutable;

    public PriceVisibility visibility = PriceVisibility.PUBLIC;

    public String imagePath;
}
