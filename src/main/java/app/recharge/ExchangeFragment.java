/*
 * Hosts the exchange form, where points are turned into a dollar amount. createBinding inflates
 * the layout and requires four child views, naming the first one that is missing. initViews
 * disables submit, attaches a text watcher, and registers ClickHandler2 kinds 0–4 for the clicks,
 * for both view models' results and for state events. It then asks the page view model for the
 * point ratio. The public fields hold the values those handlers share, and validateAmount writes a
 * red tip for a given amount.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.cb.global.view.CBEditText;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

import app.ui.base.ViewModelFragment;
import app.ui.binding.ExchangeBinding;
import app.live.viewmodel2.ActionViewModel;
import app.chat3.TextChangeListener;
import app.gift.intent.GetPointRation;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

public final class ExchangeFragment extends ViewModelFragment<ExchangeBinding, EventViewModel> {

    /**
     * An ActionViewModel created on first access, apart from the page view model that getViewModel
     * returns.
     */
    public final ViewModelLazy viewModel4;
    /**
     * Stays 50000 until a point-ratio result replaces it; the submit check and the tips both use
     * it.
     */
    public int minWithdrawal = 50000;
    /**
     * Starts at 0, so a submit before the ratio arrives sends the dollar value "0.0".
     */
    public float withdrawalRatio;
    /**
     * Starts at 0.0 and is only raised by a balance result.
     */
    public double balance;

    public static final int DEFAULT_MODE = 0;

    public ExchangeFragment() {
        super();
        viewModel4 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActionViewModel.class),
                new ViewModelOwnerProvider(this, 8),
                new ViewModelOwnerProvider(this, 9),
                new ViewModelExtrasProvider(this, 16)
        );
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn, and id tracks the lookup in progress so the
        // exception names the first view that is missing.
        View view = inflater.inflate(2131558605, container, false);
        int id = 2131361984;
        PositiveButton button = (PositiveButton) ViewBindings.findChildViewById(view, 2131361984);
        if (button != null) {
            id = 2131362174;
            CBEditText input = (CBEditText) ViewBindings.findChildViewById(view, 2131362174);
            if (input != null) {
                id = 2131363196;
                CBTextView service = (CBTextView) ViewBindings.findChildViewById(view, 2131363196);
                if (service != null) {
                    id = 2131363343;
                    TextView tip = (TextView) ViewBindings.findChildViewById(view, 2131363343);
                    if (tip != null) {
                        return new ExchangeBinding((LinearLayout) view, button, input, service, tip);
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
        getBinding().amountInput.addTextChangedListener(new TextChangeListener(this, 9));
        ViewHelper.setThrottledClickListener(getBinding().submitButton, new ClickHandler2
                (this, 0));

        ActionViewModel viewModel = (ActionViewModel) viewModel4.getValue();
        // Kind 1 receives this view model's results.
        viewModel.observe(this, new ClickHandler2(this, 1));

        ViewHelper.setThrottledClickListener(getBinding().serviceText, new ClickHandler2(this, 2));

        // The observer is registered before the ratio request, so the ratio result reaches kind 3.
        getViewModel().observe(this, new ClickHandler2(this, 3));
        getViewModel().onAction(GetPointRation.instance);
        ((ActionViewModel) viewModel4.getValue()).state.observe(this, new ClickHandler2
                (this, 4)::invoke);
    }

    /**
     * Amounts above the balance get one message, and all others get the message quoting the
     * minimum; the tip is always red. For balance 1000.0, 2000 gives the first message and 500 the
     * second. With no context attached the tip text is set to null.
     */
    public final void validateAmount(long number) {
        String msg = null;
        if (number > balance) {
            Context context = getContext();
            if (context != null) {
                msg = context.getString(2131952186);
            }
        } else {
            Context context = getContext();
            if (context != null) {
                msg = context.getString(2131952211, String.valueOf(minWithdrawal));
            }
        }
        getBinding().tipText.setText(msg);
        getBinding().tipText.setTextColor(android.graphics.Color.parseColor("#FF4242"));
    }
}
