/*
 * Opens the shared date picker sheet when a date field of a SettleDateFragment is tapped: kind 0
 * for the start field and any other kind for the end field. Before the sheet opens, it stores in
 * the fragment's isStart flag which end is being edited, so the DateRangeCallback set up by the
 * fragment writes the pick into the matching field.
 */
package app.recharge;

import app.ui.dialog.DatePickerSheet;

import android.view.View;

public final class SettleDateClickListener implements View.OnClickListener {
    public final int kind;
    public final SettleDateFragment fragment;

    public SettleDateClickListener(SettleDateFragment settleDateFragment, int i) {
        this.kind = i;
        this.fragment = settleDateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SettleDateFragment settleDateFragment = this.fragment;
        // The sheet opens on the date the field shows (yyyy/MM/dd).
        String[] shown = ((android.widget.TextView) view).getText().toString().split("/");
        // The tapped field must hold three slash-separated numbers, as initViews and
        // DateRangeCallback write them. Otherwise indexing shown or Integer.valueOf throws before
        // the sheet opens.
        switch (i) {
            case 0:
                // dialogProvider is a Kotlin lazy, so both fields reuse one sheet instance, and
                // only this flag tells the shared callback which end is being picked.
                settleDateFragment.isStart = true;
                ((DatePickerSheet) settleDateFragment.dialogProvider.getValue()).configure(view.getContext(), settleDateFragment.getString(R.string.block_list), Integer.valueOf(shown[0]), Integer.valueOf(shown[1]), Integer.valueOf(shown[2]));
                break;
            default:
                settleDateFragment.isStart = false;
                ((DatePickerSheet) settleDateFragment.dialogProvider.getValue()).configure(view.getContext(), settleDateFragment.getString(R.string.my_level), Integer.valueOf(shown[0]), Integer.valueOf(shown[1]), Integer.valueOf(shown[2]));
                break;
        }
    }
}
