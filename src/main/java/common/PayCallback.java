package common;

import android.view.View;

/** Told how a first-charge purchase ended; getView is the view the purchase prompt belongs to. */
public interface PayCallback {
    View getView();

    void onPayResult(boolean success);
}
