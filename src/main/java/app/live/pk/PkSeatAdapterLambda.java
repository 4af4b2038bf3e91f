/*
 * Provides the lazily built values of PkSeatListFragment. Kind 0 builds the SeatAdapter and
 * attaches a click listener for each of four child views. Any other kind reads the "index" int
 * from the fragment's arguments.
 */
package app.live.pk;

import app.live.adapter.SeatAdapter;

import android.os.BaseBundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PkSeatAdapterLambda extends Lambda implements Function0 {
    public final int kind;
    public final PkSeatListFragment fragment;

    public PkSeatAdapterLambda(PkSeatListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int defaultIndex = 0;
        PkSeatListFragment fragment = this.fragment;
        switch (kind) {
            // Calling getSeatCount() here resolves the seat-count lazy first, which works because
            // the constructor assigns both delegates before any getValue() can run.
            case 0: {
                // Lambda 0: seat adapter initialization
                SeatAdapter adapter = new SeatAdapter(
                    fragment.requireContext(),
                    fragment.getSeatCount()
                );
                // Each child id gets its own listener. SeatUserClickListener kinds 0, 1 and 2
                // launch a request, a reject and a disconnect, and MicToggleListener is given the
                // adapter being built.
                adapter.setChildClickListener(2131361876, new SeatUserClickListener(fragment, 0));
                adapter.setChildClickListener(2131362812, new SeatUserClickListener(fragment, 1));
                adapter.setChildClickListener(2131362664, new MicToggleListener(fragment, adapter));
                adapter.setChildClickListener(2131362118, new SeatUserClickListener(fragment, 2));
                return adapter;
            }
            default: {
                // Seat count from arguments
                BaseBundle args = fragment.getArguments();
                // The result is 0 when there are no arguments, and Bundle.getInt also returns 0
                // for a missing key.
                return args != null ? args.getInt("index") : defaultIndex;
            }
        }
    }
}
