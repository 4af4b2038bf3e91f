/*
 * Click and response callback for VideoChatSettingsFragment. Type 0 treats its argument as the
 * clicked view and only closes the sheet. Any other type treats its argument as an ApiResponse,
 * dismisses the open dialog and rebuilds the menu so the entries match the new state.
 */
package app.beauty;

import android.view.View;

import com.cb.httpworker.response.ApiResponse;
import live.room.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler2 extends Lambda implements Function1 {
    public final int type;
    public final VideoChatSettingsFragment fragment;

    public ViewClickHandler2(VideoChatSettingsFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VideoChatSettingsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) o;
                fragment.close();
                return unit;
            default:
                ApiResponse response = (ApiResponse) o;
                ViewHelper.dismissFragmentDialog(fragment.requireActivity());
                // The response is never inspected, so the menu is rebuilt after failures as well
                // as successes. requireActivity throws if the fragment is already detached.
                fragment.refreshMenu();
                return unit;
        }
    }
}
