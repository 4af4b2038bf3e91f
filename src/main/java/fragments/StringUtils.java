package fragments;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.SpecialEffectsController;

/** Fragment helpers: a new transaction on a manager, and a view brought to an operation's final state. */
public final class StringUtils {
    private StringUtils() {
    }

    /** A new transaction of the manager (the second argument is the same manager). */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager sameManager) {
        return fragmentManager.beginTransaction();
    }

    /** Applies the final state to the fragment's view; a view to show is first added to the container. */
    public static void attachView(SpecialEffectsController.Operation.State state, View view, ViewGroup container) {
        if (state == SpecialEffectsController.Operation.State.VISIBLE && view.getParent() == null) {
            container.addView(view);
        }
        state.applyState(view);
    }
}
