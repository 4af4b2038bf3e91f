/*
 * Click and inset handler for the post-composing screen, selected by type. Type 0 submits the
 * typed text with the chosen photos, type 1 moves the toolbar down by an integer amount, and any
 * other type runs the activity's leave check. invoke sends types 0 and 2 and above to onClick and
 * handles the margin itself for type 1. Every call returns Unit.
 */
package app.dynamic.details;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.SearchBinding;
import app.grid.BaseListAdapter;
import com.sysaro.home.dynamic.DynamicPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DynamicPostHandler extends Lambda implements Function1 {
    public final int type;
    public final DynamicPostActivity activity;

    public DynamicPostHandler(DynamicPostActivity dynamicPostActivity, int i) {
        super(1);
        this.type = i;
        this.activity = dynamicPostActivity;
    }

    public final void onClick(View view) {
        int i = this.type;
        DynamicPostActivity dynamicPostActivity = this.activity;
        switch (i) {
            case 0:
                String content = ((SearchBinding) dynamicPostActivity.getContentBinding()).searchInput.getText().toString();
                BaseListAdapter baseListAdapter = dynamicPostActivity.photoAdapter;
                // photoAdapter is a late-initialised property, so reaching this point before it is
                // set throws UninitializedPropertyAccessException.
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                    throw null;
                }
                ArrayList items = baseListAdapter.items;
                ArrayList arrayList = new ArrayList();
                // Entries equal to "-999" are left out, so only the remaining entries are
                // submitted. Each item is cast to String, so the adapter must hold only strings.
                for (Object next : items) {
                    String str = (String) next;
                    if (!Intrinsics.areEqual(str, "-999")) {
                        arrayList.add(next);
                    }
                }
                dynamicPostActivity.startSubmit(content, arrayList);
                return;
            default:
                dynamicPostActivity.leaveCheckAndShow();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        DynamicPostActivity dynamicPostActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onClick((View) obj);
                break;
            case 1:
                int intValue = ((Number) obj).intValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((SearchBinding) dynamicPostActivity.getContentBinding()).toolbarLayout.getLayoutParams();
                // The amount is added to the current top margin, so repeated calls add up: two
                // calls with 24 raise it by 48.
                layoutParams.topMargin += intValue;
                ((SearchBinding) dynamicPostActivity.getContentBinding()).toolbarLayout.setLayoutParams(layoutParams);
                break;
            default:
                onClick((View) obj);
                break;
        }
        return unit;
    }
}
