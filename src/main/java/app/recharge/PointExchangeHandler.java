/*
 * Runs a points-to-coins exchange screen in WithdrawFragment as a Kotlin one-argument function
 * with roles chosen by kind. Kind 0 is a click handler: it reads the amount field and, when the
 * field holds digits, shows a loading dialog and sends an ExchangeCoin action. Other kinds receive
 * Result objects and copy the balance, the exchange ratio and the exchange outcome into the
 * fragment's fields and views. After an exchange result the dialog is dismissed and a fresh
 * balance fetch is launched, which closes the loop the click started.
 */
package app.recharge;

import app.gift.intent.ExchangeCoin;
import app.flow.ToastUtils;
import app.live.viewmodel2.ActionViewModel;
import app.live.viewmodel2.EventViewModel;
import app.live.viewmodel2.FetchBalanceAction;
import app.result2.BalanceResult;
import app.result2.ExchangeCoinResult;
import app.result2.PointRatioResult;
import app.result2.Result;
import app.ui.binding.WithdrawBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.app.global.NoDimDialogFragment;
import com.cb.httpworker.response.integral.PointRation;
import com.sysaro.product.EldeLinActivity;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import live.room.ui.ViewHelper;
import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PointExchangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final WithdrawFragment fragment;

    public PointExchangeHandler(WithdrawFragment withdrawFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = withdrawFragment;
    }

    public final void handleState(Result result) {
        int i = this.kind;
        // Fallback balance used when the balance text does not parse as a number.
        double d = 0.0d;
        WithdrawFragment withdrawFragment = this.fragment;
        switch (i) {
            // Kind 1 only tracks the points balance and ignores every other result type.
            case 1:
                if (result instanceof BalanceResult) {
                    Double dParseDoubleSafe = StringsKt.toDoubleOrNull(((BalanceResult) result).balance.getIntegralBalance());
                    withdrawFragment.balance = dParseDoubleSafe != null ? dParseDoubleSafe.doubleValue() : d;
                }
                break;
            // Other kinds handle balance, ratio and exchange results, and any other Result type
            // passes through with no effect.
            default:
                if (result instanceof BalanceResult) {
                    Double dParseDoubleSafe2 = StringsKt.toDoubleOrNull(((BalanceResult) result).balance.getIntegralBalance());
                    withdrawFragment.balance = dParseDoubleSafe2 != null ? dParseDoubleSafe2.doubleValue() : d;
                } else if (result instanceof PointRatioResult) {
                    PointRation ratio = ((PointRatioResult) result).ratio;
                    // The label built below reads maxAmount as just assigned, so these fields must
                    // be set before getString runs.
                    withdrawFragment.maxAmount = ratio.getMinExchange();
                    withdrawFragment.rate = ratio.getExchangeRatio();
                    WithdrawBinding withdrawBinding = (WithdrawBinding) withdrawFragment.getBinding();
                    String string = withdrawFragment.getString(R.string.hloo, String.valueOf(withdrawFragment.maxAmount));
                    withdrawBinding.ratioText.setText(string);
                } else if (result instanceof ExchangeCoinResult) {
                    // From here the loading dialog shown by the click is dismissed, whether the
                    // exchange succeeded or failed.
                    int defaultType = WithdrawFragment.DEFAULT;
                    ((NoDimDialogFragment) withdrawFragment.lazyState.getValue()).dismissLoading();
                    ExchangeCoinResult exchangeCoinResult = (ExchangeCoinResult) result;
                    if (exchangeCoinResult.success) {
                        // The host is cast to EldeLinActivity. It is null once detached, and then
                        // the refresh is skipped.
                        EldeLinActivity eldeLinActivity = (EldeLinActivity) withdrawFragment.getActivity();
                        if (eldeLinActivity != null) {
                            eldeLinActivity.loadBalance$Product_release();
                        }
                        // getContext is null once the fragment is detached, and then the toast is
                        // skipped.
                        Context context = withdrawFragment.getContext();
                        if (context != null) {
                            Field toastField = ToastUtils.toastTnField;
                            ToastUtils.showToastText(context, context.getString(R.string.succeeed));
                        }
                    } else {
                        // On failure the err text from the result is shown as it is.
                        Context context2 = withdrawFragment.getContext();
                        if (context2 != null) {
                            Field toastField = ToastUtils.toastTnField;
                            ToastUtils.showToastCharSequence(context2, exchangeCoinResult.err);
                        }
                    }
                    // Runs for both outcomes: a FetchBalanceAction in the ActionViewModel's
                    // viewModelScope reloads the balance, and that scope cancels it if the view
                    // model is cleared.
                    ActionViewModel actionViewModel = (ActionViewModel) withdrawFragment.viewModel3.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(actionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBalanceAction(actionViewModel, null));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The clicked View is not read; the amount comes from the input field.
                View view = (View) obj;
                int defaultType = WithdrawFragment.DEFAULT;
                WithdrawFragment withdrawFragment = this.fragment;
                String string = ((WithdrawBinding) withdrawFragment.getBinding()).amountInput.getText().toString();
                // isDigitsOnly is true for an empty string, hence the length check first. Text
                // such as "12.5" or "-3" is ignored silently, while "500" is parsed by
                // parseLongSafe and sent.
                if (string.length() > 0 && TextUtils.isDigitsOnly(string)) {
                    NoDimDialogFragment noDimDialogFragment = (NoDimDialogFragment) withdrawFragment.lazyState.getValue();
                    Context context = withdrawFragment.getContext();
                    int dialogDefault = BaseFragment.DEFAULT;
                    // The dialog opens before the action is sent, and the exchange-result branch
                    // of handleState dismisses it.
                    noDimDialogFragment.show(context, null);
                    ((EventViewModel) withdrawFragment.getViewModel()).onAction(new ExchangeCoin(ViewHelper.parseLongSafe(string)));
                }
                return unit;
            // Kinds 1 and above act as result observers, and handleState decides what each one
            // reacts to.
            case 1:
                handleState((Result) obj);
                return unit;
            default:
                handleState((Result) obj);
                return unit;
        }
    }
}
