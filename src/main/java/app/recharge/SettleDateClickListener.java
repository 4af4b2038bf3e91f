package app.recharge;

import app.ui.dialog.DatePickerSheet;

import android.view.View;

/**
 * Opens the shared date sheet for one field: kind 0 is the start field and any other kind is the
 * end field. isStart is set first so DateRangeCallback writes the picked date into the right
 * field.
 */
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
        switch (i) {
            case 0:
                settleDateFragment.isStart = true;
                DatePickerSheet.show((DatePickerSheet) settleDateFragment.dialogProvider.getValue(), view.getContext(), settleDateFragment.getString(R.string.block_list));
                break;
            default:
                settleDateFragment.isStart = false;
                DatePickerSheet.show((DatePickerSheet) settleDateFragment.dialogProvider.getValue(), view.getContext(), settleDateFragment.getString(R.string.my_level));
                break;
        }
    }
}
