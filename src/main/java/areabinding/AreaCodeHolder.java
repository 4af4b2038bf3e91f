package areabinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One row of the area code picker (layout item_area_code): the code, the country and a check. */
public final class AreaCodeHolder implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final CheckBox selected;
    @NonNull public final TextView areaCode;
    @NonNull public final TextView country;

    public AreaCodeHolder(@NonNull RelativeLayout root, @NonNull CheckBox selected, @NonNull TextView areaCode,
            @NonNull TextView country) {
        this.root = root;
        this.selected = selected;
        this.areaCode = areaCode;
        this.country = country;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
