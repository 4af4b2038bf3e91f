/*
 * Runs the exchange page's callbacks, with the constructor's kind choosing the branch in invoke
 * and again inside handleClick and handleState. Results update the fragment's minWithdrawal,
 * withdrawalRatio and balance, and the submit click reads them back to check the typed amount and
 * price it. So a submit only succeeds after a balance result has arrived: balance starts at 0.0
 * and the minimum at 50000, so every amount fails the range check until then. A touch outside the
 * amount input hides the soft keyboard, and the service link opens a private chat.
 */
package app.recharge;

import com.alibaba.android.arouter.launcher.ARouter;
import live.room.ui.ViewHelper;

import app.flow.ToastUtils;
import config.UrlConfig;
import kotlin.text.StringsKt;
import util.DimensionUtils;
import app.model2.Conversation;
import app.result2.BalanceResult;
import app.result2.PointRatioResult;
import app.result2.SimpleResult;
import app.result2.Result;
import app.ui.binding.ExchangeBinding;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cb.httpworker.response.integral.PointRation;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the exchange page: 0 and 2 are clicks, 1 and 3 are results, any other kind is a touch event.
 */
public final class ClickHandler2 extends Lambda implements Function1 {
    /**
     * The owning fragment; results write its fields and clicks read them back.
     */
    public final ExchangeFragment page;

    /**
     * Set by ExchangeFragment.initViews, which creates one handler per kind from 0 to 4.
     */
    public final int kind;

    public ClickHandler2(ExchangeFragment exchangeFragment, int kindParam) {
        super(1);
        kind = kindParam;
        this.page = exchangeFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to the type its kind is registered for, so a wrong argument type
        // throws ClassCastException; every branch returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                View view = (View) p1;
                handleClick(view);
                return Unit.INSTANCE;
            case 1:
                Result result = (Result) p1;
                handleState(result);
                return Unit.INSTANCE;
            case 2:
                View v = (View) p1;
                handleClick(v);
                return Unit.INSTANCE;
            case 3:
                Result r3 = (Result) p1;
                handleState(r3);
                return Unit.INSTANCE;
            default:
                // Hides the soft keyboard when a touch lands outside the amount input
                android.view.MotionEvent event = (android.view.MotionEvent) p1;
                ExchangeFragment fragment = page;
                // Touches while the fragment is not resumed are ignored.
                if (fragment.isResumed()) {
                    if (!(DimensionUtils.isTouchInView(fragment.getBinding().amountInput, event))) {
                        Context context = fragment.requireContext();
                        View view3 = fragment.getView();
                        // The focused view's window token is preferred; otherwise the hosting
                        // activity's current focus is used, and null is passed if nothing has
                        // focus.
                        View focused = null;
                        if (view3 != null) {
                            focused = view3.findFocus();
                        }
                        // Any exception from looking up or calling the input method service is
                        // printed and swallowed, so a touch never crashes the page.
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                            if (focused != null) {
                                inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                            } else {
                                if (context instanceof Activity) {
                                    Activity activity = (Activity) context;
                                    View cur = activity.getCurrentFocus();
                                    inputMethodManager.hideSoftInputFromWindow(cur != null ? cur.getWindowToken() : null, 0);
                                }
                            }
                        } catch (Exception e0) {
                            e0.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final void handleClick(View it) {
        // Only kinds 0 (submit) and 2 (service link) reach here, so every kind other than 0 opens
        // the chat.
        int i = kind;
        if (i == 0) {
            ExchangeFragment fragment = page;
            // Empty or non-digit text does nothing, not even a toast. isDigitsOnly rejects signs
            // and decimals, so the value is never negative. Digit strings beyond the long range
            // count as above the balance.
            String inputText = String.valueOf(((ExchangeBinding) fragment.getBinding()).amountInput.getText());
            if (inputText.length() > 0) {
                if (TextUtils.isDigitsOnly(inputText)) {
                    Long parsed = StringsKt.toLongOrNull(inputText);
                    long value = parsed != null ? parsed : Long.MAX_VALUE;
                    int min = fragment.minWithdrawal;
                    double bal = fragment.balance;
                    // The long amount is compared with the double balance. For example, with
                    // minimum 50000 and balance 80000.0, "60000" passes and "40000" or "90000"
                    // shows the toast.
                    if (value >= min && value <= bal) {
                        // The text is read and checked again here; it is the same text, so these
                        // inner checks repeat the outer ones.
                        String inputText2 = String.valueOf(((ExchangeBinding) fragment.getBinding()).amountInput.getText());
                        float ratio = fragment.withdrawalRatio;
                        if (inputText2.length() > 0) {
                            if (TextUtils.isDigitsOnly(inputText2)) {
                                long val2 = Long.parseLong(inputText2);
                                int min2 = fragment.minWithdrawal;
                                if (val2 >= min2) {
                                    // Float.toString keeps the ratio's short decimal form rather
                                    // than its binary expansion. With ratio 0.01 and amount 60000,
                                    // the product is 600.00; stripping gives 6E+2 at scale -2, and
                                    // setScale(1) turns it into 600.0. With amount 12345 it stays
                                    // 123.45.
                                    BigDecimal dollarExact = BigDecimal.valueOf(val2).multiply(new BigDecimal(Float.toString(ratio))).stripTrailingZeros();
                                    if (dollarExact.scale() < 1) {
                                        dollarExact = dollarExact.setScale(1);
                                    }
                                    // The amount goes into the query as typed digits, and the
                                    // dollar value in plain notation without an exponent.
                                    String url = UrlConfig.exchangeUrl + "?amount=" + inputText2 + "&dollar=" + dollarExact.toPlainString();
                                    ARouter.getInstance().getClass();
                                    // Opens the web page with its title bar hidden.
                                    ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).withBoolean("showTitleBar", false).navigation();
                                }
                            }
                        }
                    } else {
                        Field toastField= ToastUtils.toastTnField;
                        // Out-of-range amounts get a toast whose text ViewHelper resolves for the
                        // key "exchange5".
                        ToastUtils.showToastCharSequence(fragment.requireContext(), ViewHelper.resolveI18nString("exchange5", "exchange5"));
                    }
                }
            }
        } else {
            Context context2 = page.requireContext();
            Conversation convType = Conversation.PRIVATE;
            ARouter.getInstance().getClass();
            // The chat target is the fixed user id "99" with an empty source.
            ARouter.getInstance().build("/chat/ChatActivity").withString("userId", "99").withString("source", "").withSerializable("conversation_type", convType).navigation(context2);
        }
    }

    public final void handleState(Result result) {
        // Kind 1 observes the ActionViewModel and reacts only to balance results; it ignores every
        // other result type.
        if (kind == 1) {
            if (result instanceof BalanceResult) {
                // A balance string that fails to parse becomes 0.0, which rejects every amount
                // while the minimum is positive.
                Double doubleVal = StringsKt.toDoubleOrNull(((BalanceResult) result).balance.getIntegralBalance());
                this.page.balance = doubleVal != null ? doubleVal.doubleValue() : 0.0;
            }
        } else {
            // Kind 3 observes the page's own view model and handles balance, point-ratio and
            // simple results.
            if (result instanceof BalanceResult) {
                Double doubleVal = StringsKt.toDoubleOrNull(((BalanceResult) result).balance.getIntegralBalance());
                this.page.balance = doubleVal != null ? doubleVal.doubleValue() : 0.0;
                return;
            }
            if (result instanceof PointRatioResult) {
                PointRation pointRation = ((PointRatioResult) result).ratio;
                ExchangeFragment fragment = this.page;
                // A ratio result replaces the minimum and the rate, then rewrites the tip so it
                // quotes the new minimum.
                fragment.minWithdrawal = pointRation.getMinWithdrawal();
                this.page.withdrawalRatio = pointRation.getWithdrawalRatio();
                ((ExchangeBinding) fragment.getBinding()).tipText.setText(fragment.getString(2131952211, String.valueOf(fragment.minWithdrawal)));
            } else {
                if (result instanceof SimpleResult) {
                    Context it2 = this.page.getContext();
                    if (it2 != null) {
                        Field toastField = ToastUtils.toastTnField;
                        ToastUtils.showToastCharSequence(it2, null);
                    }
                }
            }
        }
    }
}
