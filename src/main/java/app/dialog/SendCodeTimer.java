/*
 * Drives the button of a CountdownFragment. A five-second timer ticks once a second. Each tick
 * keeps the button disabled and sets its label to the resend text followed by the whole seconds
 * left. On finish it shows the plain resend text and enables the button. Both callbacks read the
 * owner's binding, so the timer must run only while that binding is set.
 */
package app.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.cb.global.view.PositiveGradientButton;

import binding.CardTabBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SendCodeTimer extends CountDownTimer {
    public final CountdownFragment owner;

    public SendCodeTimer(CountdownFragment countdownFragment) {
        // 5000 ms in total with a tick interval of 1000 ms.
        super(5000L, 1000L);
        this.owner = countdownFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountdownFragment countdownFragment = this.owner;
        CardTabBinding cardTabBinding = countdownFragment.binding;
        if (cardTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView button = (PositiveGradientButton) cardTabBinding.primaryView;
        Context context = countdownFragment.getContext();
        // When the fragment is detached, getContext returns null and the label is set to null.
        button.setText(context != null ? context.getString(R.string.str_resend) : null);
        CardTabBinding cardTabBinding2 = countdownFragment.binding;
        if (cardTabBinding2 != null) {
            ((PositiveGradientButton) cardTabBinding2.primaryView).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        CountdownFragment countdownFragment = this.owner;
        CardTabBinding cardTabBinding = countdownFragment.binding;
        if (cardTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PositiveGradientButton) cardTabBinding.primaryView).setEnabled(false);
        Context context = countdownFragment.getContext();
        String string = context != null ? context.getString(R.string.str_resend) : null;
        CardTabBinding cardTabBinding2 = countdownFragment.binding;
        if (cardTabBinding2 != null) {
            ((PositiveGradientButton) cardTabBinding2.primaryView).setText(string + "(" + (j / 1000) + ")");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
