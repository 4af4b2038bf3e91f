/*
 * Reads one value from a GameFragment's arguments bundle: type 0 yields the GameModel parcelable
 * under "gameData", and any other type yields the "liveId" string. GameFragment wraps one instance
 * of each in a lazy, so each key is read on first access and cached. Both give null when the
 * fragment has no arguments.
 */
package app.game;

import android.os.Bundle;

import com.cb.httpworker.response.game.GameModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class GameArgumentProvider extends Lambda implements Function0 {
    public final GameFragment fragment;
    public final int type;

    public GameArgumentProvider(GameFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments;
        Object value;
        switch (type) {
            case 0:
                // getArguments is called when invoke runs, not at construction, so arguments set
                // on the fragment after it was built are still seen.
                arguments = this.fragment.getArguments();
                value = arguments != null ? (GameModel) arguments.getParcelable("gameData") : null;
                break;
            default:
                arguments = this.fragment.getArguments();
                value = arguments != null ? arguments.getString("liveId") : null;
        }

        return value;
    }
}
