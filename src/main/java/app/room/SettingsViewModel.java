package app.room;

import androidx.lifecycle.H_2;
import androidx.lifecycle.j0_2;

import types.PriceVisibility;

public final class SettingsViewModel extends j0_2 {
    public String description;
    public String label;
    public String tag;
    public String url;
    public String hint;
    public String name;

    public final Cb.A_2 countMutable = new Cb.A_2(0);
    public final Cb.r_2 count = new Cb.r_2(countMutable);
    public final H_2 loadingMutable = new H_2();
    public final H_2 errorMutable = new H_2();
    public final H_2 loading = loadingMutable;
    public final H_2 error = errorMutable;
    public final H_2 pendingMutable = new H_2();
    public final H_2 pending = pendingMutable;

    public PriceVisibility visibility = PriceVisibility.PUBLIC;

    public String imagePath;
}
