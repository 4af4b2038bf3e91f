/*
 * Re-checks the CoinTradingActivity button state after each text edit; only afterTextChanged does
 * any work.
 */
package app.person.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.sysaro.person.page.CoinTradingActivity;

/**
 * 金币数量文本监听器
 */
public final class CoinAmountTextWatcher implements TextWatcher {
    public final CoinTradingActivity activity;
    /**
     * With 0 the watcher only re-checks the button; any other value also resets checked first.
     */
    public final int mode;

    public CoinAmountTextWatcher(CoinTradingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                activity.checkBtnState();
                break;
            default:
                // The flag is cleared before the re-check so that checkBtnState sees it as false.
                activity.checked = false;
                activity.checkBtnState();
                break;
        }
    }
}
