package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveGradientButton;

public final class RelativeSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final PositiveGradientButton submitButton;

    /**
     * submitButton comes right after the root, before searchInput. emptyText and footerText are
     * both TextView, so their order matters and a mistake still compiles.
     */
    public RelativeSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull PositiveGradientButton submitButton, @NonNull EditText searchInput,
            @NonNull RecyclerView resultList, @NonNull TextView emptyText,
            @NonNull TextView footerText) {
        this.root = rootView;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
