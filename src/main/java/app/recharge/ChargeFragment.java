/*
 * Tabbed fragment that binds an indicator, a text view and a pager, then fills the pager with
 * child pages chosen by the user's role and agency flag. createBinding runs first and checks every
 * required view; initViews then links the indicator to the pager, installs the adapter and
 * subscribes to a shared ActionViewModel. loadData does nothing.
 */
package app.recharge;

import session.UserSession;

import live.room.ui.ChatUiHelper;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.login.page.CallbackDispatcher;
import live.room.ui.ViewModelExtrasProvider;
import app.live.viewmodel2.ActionViewModel;
import app.ui.base.BindingFragment;
import app.ui.binding.FragmentChargeBinding;
import app.store.UserInfoStore;

import com.cb.httpworker.bean.UserRole;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;

import net.lucode.hackware.magicindicator.MagicIndicator;

import photo.FragmentAdapter;

import java.util.List;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ChargeFragment extends BindingFragment<FragmentChargeBinding> {

    public final ViewModelLazy viewModel;

    public ChargeFragment() {
        // The view model is created on the first getValue call; the three producers fill
        // ViewModelLazy's store, factory and creation-extras slots in that order.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActionViewModel.class), new ViewModelOwnerProvider(this, 2), new ViewModelOwnerProvider(this, 3), new ViewModelExtrasProvider(this, 13));
    }

    // Looks up every required child view and reports the first one that is missing.
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558571, container, false);
        // id always holds the view being checked, so when a lookup fails the exception names that
        // first missing view rather than a later one.
        int id = 2131362581;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362581);
        if (indicator != null) {
            id = 2131362901;
            // The constraint layout and the first text view are only checked for presence; the
            // binding does not keep them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362901) != null) {
                id = 2131363116;
                if ((TextView) ViewBindings.findChildViewById(view, 2131363116) != null) {
                    id = 2131363280;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363280);
                    if (textView != null) {
                        id = 2131363412;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363412);
                        if (pager != null) {
                            return new FragmentChargeBinding((LinearLayout) view, indicator, textView, pager);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Lazy appConfig = UserInfoStore.provider;
        List<Fragment> fragments;
        String[] titles;

        // Role and agency flag are read from the UserSession singleton once per initViews call.
        int role = UserSession.getInstance().getRole();
        boolean inAgency = UserSession.getInstance().personalInfo.getBoolean("inAgency");
        // Authenticated users and agency members get both tabs
        boolean canWithdraw = role == UserRole.Authenticate_User.getRole() || inAgency;
        // With two tabs, the first title goes with ExchangeFragment and the second with
        // WithdrawFragment; the single-tab case shows only WithdrawFragment under the Exchange
        // title.
        if (canWithdraw) {
            titles = new String[]{getString(R.string.Account_balance), getString(R.string.Exchange)};
            fragments = CollectionsKt.listOf(new ExchangeFragment(), new WithdrawFragment());
        } else {
            titles = new String[]{getString(R.string.Exchange)};
            fragments = CollectionsKt.listOf(new WithdrawFragment());
        }
        ChatUiHelper.Companion.setupMagicIndicator(getBinding().indicator, titles, false, getBinding().viewPager);
        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        // With saving off, the pager does not restore its page state after recreation.
        getBinding().viewPager.setSaveEnabled(false);
        // The limit equals the page count, 2 or 1, so every page stays alive.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().viewPager.setAdapter(mAdapter);

        ((ActionViewModel) viewModel.getValue()).observe(this, new CallbackDispatcher(this, 16));
    }

    @Override
    public final void loadData() {

    }
}
