/*
 * Hosts the withdraw form, built like the exchange page but with PointExchangeHandler doing the
 * work. createBinding requires five child views and keeps four of them in the binding. initViews
 * disables submit, attaches a text watcher and registers handler kinds 0–2 for the submit click
 * and both view models' results. It then requests the point ratio. validateAmount writes a red tip
 * comparing an amount with balance and maxAmount.
 */
package app.recharge;

import androidx.viewbinding.ViewBindings;
import app.live.viewmodel2.EventViewModel;

import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.cb.global.view.PositiveButton;

import app.ui.base.ViewModelFragment;
import app.ui.binding.WithdrawBinding;
import app.live.viewmodel2.ActionViewModel;
import app.chat3.TextChangeListener;
import app.gift.intent.GetPointRation;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import app.recharge.LazyAdapterFactory;
import app.dispatch2.DrawableUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class WithdrawFragment extends ViewModelFragment<WithdrawBinding, EventViewModel> {

    /**
     * An ActionViewModel created on first access, apart from getViewModel().
     */
    public final ViewModelLazy viewModel3;
    /**
     * Despite its name, the least amount: the server's min_exchange, 5000 until that is read.
     * Confirm needs at least this, and the in-balance tip quotes it.
     */
    public int maxAmount = 5000;
    /**
     * Starts at 0.
     */
    public float rate;
    /**
     * Starts at 0.0, so any positive amount counts as above the balance in validateAmount until
     * this is set.
     */
    public double balance;

    /**
     * Built by the DIALOG factory the first time its value is read.
     */
    public final Lazy lazyState = DrawableUtils.createFactory(LazyAdapterFactory.DIALOG);

    public static final int DEFAULT_MODE = 0;

    public WithdrawFragment() {
        super();
        viewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActionViewModel.class),
                new ViewModelOwnerProvider(this, 6),
                new ViewModelOwnerProvider(this, 7),
                new ViewModelExtrasProvider(this, 15)
        );
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The ImageView is required to exist but is not stored in the binding, and id names
        // whichever lookup failed.
        View view = inflater.inflate(2131558604, container, false);
        int id = 2131361959;
        PositiveButton button = (PositiveButton) ViewBindings.findChildViewById(view, 2131361959);
        if (button != null) {
            id = 2131362174;
            EditText input = (EditText) ViewBindings.findChildViewById(view, 2131362174);
            if (input != null) {
                id = 2131362457;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362457) != null) {
                    id = 2131363237;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, 2131363237);
                    if (label != null) {
                        id = 2131363343;
                        TextView tip = (TextView) ViewBindings.findChildViewById(view, 2131363343);
                        if (tip != null) {
                            return new WithdrawBinding((LinearLayout) view, button, input, label, tip);
                        }
                    }
                }
            }
        }
        // Reports the first required view that is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initViews() {
        getBinding().submitButton.setEnabled(false);
        getBinding().amountInput.addTextChangedListener(new TextChangeListener(this, 8));
        ViewHelper.setThrottledClickListener(getBinding().submitButton, new PointExchangeHandler
                (this, 0));

        ((ActionViewModel) viewModel3.getValue()).observe(new PointExchangeHandler(this, 1));

        // Registered before the ratio request so that handler kind 2 sees the result.
        getViewModel().observe(this, new PointExchangeHandler(this, 2));
        getViewModel().onAction(GetPointRation.instance);
    }

    /**
     * Static, so it takes the fragment explicitly. It follows the same pattern as
     * ExchangeFragment.validateAmount, but the in-balance tip uses a different string resource and
     * quotes maxAmount. With no context attached the tip text becomes null.
     */
    public static final void validateAmount(final WithdrawFragment withdrawFragment, long number) {
        String msg = null;
        if (number > withdrawFragment.balance) {
            Context context = withdrawFragment.getContext();
            if (context != null) {
                msg = context.getString(2131952186);
            }
        } else {
            Context context = withdrawFragment.getContext();
            if (context != null) {
                msg = context.getString(2131952210, String.valueOf(withdrawFragment.maxAmount));
            }
        }
        withdrawFragment.getBinding().tipText.setText(msg);
        withdrawFragment.getBinding().tipText.setTextColor(android.graphics.Color.parseColor("#FF4242"));
    }
}
