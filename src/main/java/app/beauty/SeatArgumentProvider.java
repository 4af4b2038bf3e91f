/*
 * Serves as the lazy initializer behind three of VideoChatSettingsFragment's properties. Type 0
 * builds the SettingMenuAdapter from the fragment's context, type 1 reads the "seatId" argument,
 * and any other type reads "seatIndex". Each result is computed once, by the Lazy that wraps it.
 */
package app.beauty;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeatArgumentProvider extends Lambda implements Function0 {
    public final int type;
    public final VideoChatSettingsFragment fragment;

    public SeatArgumentProvider(VideoChatSettingsFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    public final Integer getSeatArgument() {
        Fragment fragment = this.fragment;

        int defaultValue;
        switch (this.type) {
            case 1:
                defaultValue = 0;
                BaseBundle arguments = fragment.getArguments();
                // Both a missing bundle and a missing key yield 0. A seat id of 0 therefore cannot
                // be told apart from "not supplied".
                return arguments != null ? arguments.getInt("seatId") : defaultValue;
            default:
                defaultValue = 0;
                BaseBundle args = fragment.getArguments();
                return args != null ? args.getInt("seatIndex") : defaultValue;
        }

    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // requireContext throws unless the fragment is attached, so the adapter Lazy must
            // first be read after attachment, as onViewCreated does.
            case 0: return new SettingMenuAdapter(this.fragment.requireContext());
            case 1: return this.getSeatArgument();
            default: return this.getSeatArgument();
        }
    }
}
