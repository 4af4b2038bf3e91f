/*
 * Holds a RelativeLayout root with a RecyclerView list and a CBButton action button, both supplied
 * by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBButton;

public final class RelativeRecyclerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CBButton actionButton;

    /**
     * The button comes before the list in the parameter list, although the fields declare the list
     * first. The two types differ, so passing them in the wrong order fails to compile.
     */
    public RelativeRecyclerBinding(@NonNull RelativeLayout rootView,
            @NonNull CBButton actionButton, @NonNull RecyclerView listView) {
        this.root = rootView;
        this.listView = listView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
