/*
 * Reward sheet that shows either a ranking reward or a plain received count, chosen from the
 * fragment arguments. Three lazies read those arguments through RewardArgs: the reward model
 * ("data"), the count ("count", -1 when absent) and the user type ("userType", empty when absent).
 * onCreateView must run before setupView, because every view access goes through getBinding. In
 * ranking mode the confirm button starts a request through RankViewModel and closes the sheet only
 * if the response succeeds. In plain mode both buttons just close the sheet.
 */
package app.rank.poll;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseFragment;

import bindings.BeautyBinding;

import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.dispatch2.DrawableUtils;
import app.rank.api.RankViewModel;
import app.state.flow.FunctionWrapper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.response.rank.RankRewardModel;

import com.sysaro.person.page.fragment.ViewModelOwnerProvider;

import java.util.Arrays;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@Route(path = "/rank/reward")
public final class RankRewardFragment extends BaseFragment<Object> {
    /**
     * Filled in by onCreateView and read through getBinding, which throws while it is still null.
     */
    public BeautyBinding binding;
    /**
     * Created lazily; RewardClickAction also reads this field, and getValue builds the view model
     * on first use.
     */
    public final ViewModelLazy viewModel;
    /**
     * Supplied by RewardArgs kinds 0 (reward model), 1 (count) and 2 (user type);
     * RewardClickAction reads userTypeState directly.
     */
    public final Lazy rewardModelState;
    public final Lazy rewardCountState;
    public final Lazy userTypeState;

    public RankRewardFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 10);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        // All three producers below share this one lazy factory.
        Lazy factory = DrawableUtils.createFactory(new FunctionWrapper(6, ownerProvider));
        KClass clazz = Reflection.getOrCreateKotlinClass(RankViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(factory, 5);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(factory, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, factory, 5);
        this.viewModel = new ViewModelLazy(clazz, storeProducer, factoryProducer, extrasProducer);
        RewardArgs modelArgs = new RewardArgs(this, 0);
        this.rewardModelState = LazyKt.lazy(modelArgs);
        RewardArgs userTypeArgs = new RewardArgs(this, 2);
        this.userTypeState = LazyKt.lazy(userTypeArgs);
        RewardArgs countArgs = new RewardArgs(this, 1);
        this.rewardCountState = LazyKt.lazy(countArgs);
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {}

    /**
     * Throws UninitializedPropertyAccessException naming "viewBinding" when called before
     * onCreateView has set the binding.
     */
    public final BeautyBinding getBinding() {
        BeautyBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String resourceName;
        View rootView = inflater.inflate(2131558570, container, false);
        // idx is overwritten before each lookup, so the exception below names the first view the
        // layout lacks, checked in the order confirm, close, icon, description, number.
        int idx = R.id.confirm_button;
        PositiveButton confirmButton = (PositiveButton) ViewBindings.findChildViewById(rootView, idx);
        if (confirmButton != null) {
            idx = R.id.iv_close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, idx);
            if (closeView != null) {
                idx = R.id.iv_icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, idx);
                if (iconView != null) {
                    idx = R.id.tv_description;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, idx);
                    if (descriptionView != null) {
                        idx = R.id.tv_number;
                        TextView numberView = (TextView) ViewBindings.findChildViewById(rootView, idx);
                        if (numberView != null) {
                            // The root must be a ShapeConstraintLayout, since the binding
                            // constructor takes it as one.
                            this.binding = new BeautyBinding((ShapeConstraintLayout) rootView, confirmButton, closeView, iconView, descriptionView, numberView);
                            // The returned view is the binding's root, read back through
                            // getBinding and cast to ShapeConstraintLayout.
                            BeautyBinding current = getBinding();
                            int type = current.type;
                            View root = current.root;
                            // The shared binding keeps its root as a plain view for every layout type
                            ShapeConstraintLayout layout;
                            switch (type) {
                                case 13:
                                    layout = (ShapeConstraintLayout) root;
                                    break;
                                default:
                                    layout = (ShapeConstraintLayout) root;
                                    break;
                            }
                            return layout;
                        }
                    }
                }
            }
        }
        resourceName = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {}

    @Override
    public final void setupView() {
        // The close button always just closes the sheet (RewardClickAction kind 0), whichever mode
        // is shown.
        ViewHelper.setThrottledClickListener((ImageView) getBinding().closeButton, new RewardClickAction(this, 0));
        // The count is null only when there are no arguments at all; a missing "count" key gives
        // -1.
        Lazy states = this.rewardCountState;
        // A count of -1 means the ranking reward model is shown instead of a plain count
        if (states.getValue() != null) {
            Integer value = (Integer) states.getValue();
            // Ranking mode example: count -1, userType "streamer" and a model with rank 3 and
            // reward 50 select the streamer text key and icon, format the description with the
            // date, "3" and "50", and show "x50" as the number.
            if (value.intValue() == -1) {
                RankRewardModel data = (RankRewardModel) this.rewardModelState.getValue();
                // Without a reward model the texts and icon stay as inflated, but the confirm
                // button is still wired below.
                if (data != null) {
                    TextView description = (TextView) getBinding().descriptionText;
                    Lazy lazy = this.userTypeState;
                    String key;
                    // Any user type other than "streamer", including the empty default, picks the
                    // wealth key.
                    if (Intrinsics.areEqual((String) lazy.getValue(), "streamer")) {
                        key = "sreamer_dailyrankingreward_sys_info";
                    } else {
                        key = "wealth_dailyrankingreward_sys_info";
                    }
                    // The key is given as both arguments to resolveI18nString.
                    String label = ViewHelper.resolveI18nString(key, key);
                    // The resolved string is used as a format pattern, so it must take three
                    // string values in this order: date, rank, reward count.
                    Object[] formatArgs = {data.getDateStr(), String.valueOf(data.getRank()), String.valueOf(data.getRewardCount())};
                    description.setText(String.format(label, Arrays.copyOf(formatArgs, formatArgs.length)));
                    // The same streamer test as above chooses the icon; for any other user type
                    // the second resource replaces this one.
                    int icon = 2131231133;
                    if (!Intrinsics.areEqual((String) lazy.getValue(), "streamer")) {
                        icon = 2131231130;
                    }
                    ((ImageView) getBinding().iconImage).setImageResource(icon);
                    ((TextView) getBinding().numberText).setText("x" + data.getRewardCount());
                }
                // Kind 3 falls into the request branch of RewardClickAction.onClick, which shows a
                // fragment dialog, starts the request and closes the sheet only on success.
                ViewHelper.setThrottledClickListener((PositiveButton) getBinding().confirmButton, new RewardClickAction(this, 3));
                // Returning here keeps the plain-mode setup below from overwriting these views.
                return;
            }
        }
        ((TextView) getBinding().numberText).setText("+" + (Integer) states.getValue());
        // Plain mode: a count of 20 has just been shown as "+20", and confirm (kind 1) only closes
        // the sheet, like the close button.
        ViewHelper.setThrottledClickListener((PositiveButton) getBinding().confirmButton, new RewardClickAction(this, 1));
        // The icon comes from the "icon" argument, using the same default resource as the streamer
        // case when that key or the arguments are absent.
        BaseBundle arguments = getArguments();
        ((ImageView) getBinding().iconImage).setImageResource(arguments != null ? arguments.getInt("icon", 2131231133) : 2131231133);
        ((TextView) getBinding().descriptionText).setText(ViewHelper.resolveI18nString("you_have_received_popup", "you_have_received_popup"));
    }
}
