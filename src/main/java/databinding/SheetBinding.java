package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A sheet of four text actions; kind says which layout it holds. 0: the chat peer's sheet (layout
 * dialog_relation_sheet): block, cancel, follow, share, in the order of their ids.
 */
public final class SheetBinding implements ViewBinding {
    public final int kind;
    @NonNull public final ViewGroup root;
    @NonNull public final View blockView;
    @NonNull public final View closeView;
    @NonNull public final View followView;
    @NonNull public final View shareView;

    public SheetBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second, @NonNull Object third,
            @NonNull View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.blockView = first;
        this.closeView = second;
        this.followView = (View) third;
        this.shareView = fourth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
