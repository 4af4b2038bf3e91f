/*
 * Opens the shared date picker sheet when a date field of a FilterDateFragment is tapped: kind 0
 * for the start field and any other kind for the end field. Before the sheet opens, it records in
 * the fragment's isStart flag which end is being edited, so DateRangeCallback later writes into
 * the matching field.
 */
package app.recharge;

import app.ui.dialog.DatePickerSheet;

import android.view.View;

public final class FilterDateClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterDateFragment fragment;

    public FilterDateClickListener(FilterDateFragment filterDateFragment, int i) {
        this.kind = i;
        this.fragment = filterDateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FilterDateFragment filterDateFragment = this.fragment;
        // The sheet opens on the date the field shows (yyyy/MM/dd).
        String[] shown = ((android.widget.TextView) view).getText().toString().split("/");
        // The tapped field must hold three slash-separated numbers, as initViews and
        // DateRangeCallback write them. Otherwise indexing shown or Integer.valueOf throws before
        // the sheet opens.
        switch (i) {
            case 0:
                // dialogProvider is a Kotlin lazy, so both fields reuse one sheet instance, and
                // this flag is what tells the shared callback which end the pick is for.
                filterDateFragment.isStart = true;
                ((DatePickerSheet) filterDateFragment.dialogProvider.getValue()).configure(view.getContext(), filterDateFragment.getString(R.string.block_list), Integer.valueOf(shown[0]), Integer.valueOf(shown[1]), Integer.valueOf(shown[2]));
                break;
            default:
                filterDateFragment.isStart = false;
                ((DatePickerSheet) filterDateFragment.dialogProvider.getValue()).configure(view.getContext(), filterDateFragment.getString(R.string.my_level), Integer.valueOf(shown[0]), Integer.valueOf(shown[1]), Integer.valueOf(shown[2]));
                break;
        }
    }
}
