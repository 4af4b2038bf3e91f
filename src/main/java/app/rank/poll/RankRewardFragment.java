package app.rank.poll;

import live.room.ui.ChatUiHelper;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.k0_2;

import views.ViewFinder;

import base.BaseSheet;

import binding.BeautyBinding;

import app.backpack2.ViewModelExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.dispatch2.DrawableUtils;
import app.rank.api.RankViewModel;
import app.state.flow.FunctionWrapper;

import bb.j_2;

import cb.s_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.response.rank.RankRewardModel;

import com.sysaro.person.page.fragment.ViewModelOwnerProvider;

import java.util.Arrays;

import ob.v_2;

@Route(path = "/rank/reward")
public final class RankRewardFragment extends BaseSheet {
    public BeautyBinding binding;
    public final k0_2 viewModel;
    public final j_2 rewardModelState;
    public final j_2 rewardCountState;
    public final j_2 userTypeState;

    public RankRewardFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 10);
        bb.g_2[] lazyModes = bb.g_2.$VALUES;
        bb.f_2 factory = DrawableUtils.createFactory(new FunctionWrapper(6, ownerProvider));
        ob.d_2 clazz = v_2.a(RankViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(factory, 5);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(factory, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, factory, 5);
        this.viewModel = new k0_2(clazz, storeProducer, factoryProducer, extrasProducer);
        RewardArgs modelArgs = new RewardArgs(this, 0);
        this.rewardModelState = new j_2(modelArgs);
        RewardArgs userTypeArgs = new RewardArgs(this, 2);
        this.userTypeState = new j_2(userTypeArgs);
        RewardArgs countArgs = new RewardArgs(this, 1);
        this.rewardCountState = new j_2(countArgs);
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {}

    public final BeautyBinding getBinding() {
        BeautyBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        s_2.D("viewBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String resourceName;
        View rootView = inflater.inflate(2131558570, container, false);
        int idx = R.id.confirm_button;
        PositiveButton confirmButton = (PositiveButton) ViewFinder.findChild(idx, rootView);
        if (confirmButton != null) {
            idx = R.id.iv_close;
            ImageView closeView = (ImageView) ViewFinder.findChild(idx, rootView);
            if (closeView != null) {
                idx = R.id.iv_icon;
                ImageView iconView = (ImageView) ViewFinder.findChild(idx, rootView);
                if (iconView != null) {
                    idx = R.id.tv_description;
                    TextView descriptionView = (TextView) ViewFinder.findChild(idx, rootView);
                    if (descriptionView != null) {
                        idx = R.id.tv_number;
                        TextView numberView = (TextView) ViewFinder.findChild(idx, rootView);
                        if (numberView != null) {
                            this.binding = new BeautyBinding((ShapeConstraintLayout) rootView, confirmButton, closeView, iconView, descriptionView, numberView);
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
        ChatUiHelper.setThrottledClickListener((ImageView) getBinding().closeButton, new RewardClickAction(this, 0));
        j_2 states = this.rewardCountState;
        // A count of -1 means the ranking reward model is shown instead of a plain count
        if (states.getValue() != null) {
            Integer value = (Integer) states.getValue();
            if (value.intValue() == -1) {
                RankRewardModel data = (RankRewardModel) this.rewardModelState.getValue();
                if (data != null) {
                    TextView description = (TextView) getBinding().descriptionText;
                    j_2 lazy = this.userTypeState;
                    String key;
                    if (s_2.b((String) lazy.getValue(), "streamer")) {
                        key = "sreamer_dailyrankingreward_sys_info";
                    } else {
                        key = "wealth_dailyrankingreward_sys_info";
                    }
                    String label = ChatUiHelper.resolveI18nString(key, key);
                    Object[] formatArgs = {data.getDateStr(), String.valueOf(data.getRank()), String.valueOf(data.getRewardCount())};
                    description.setText(String.format(label, Arrays.copyOf(formatArgs, formatArgs.length)));
                    int icon = 2131231133;
                    if (!s_2.b((String) lazy.getValue(), "streamer")) {
                        icon = 2131231130;
                    }
                    ((ImageView) getBinding().iconImage).setImageResource(icon);
                    ((TextView) getBinding().numberText).setText("x" + data.getRewardCount());
                }
                ChatUiHelper.setThrottledClickListener((PositiveButton) getBinding().confirmButton, new RewardClickAction(this, 3));
                return;
            }
        }
        ((TextView) getBinding().numberText).setText("+" + (Integer) states.getValue());
        ChatUiHelper.setThrottledClickListener((PositiveButton) getBinding().confirmButton, new RewardClickAction(this, 1));
        BaseBundle arguments = getArguments();
        ((ImageView) getBinding().iconImage).setImageResource(arguments != null ? arguments.getInt("icon", 2131231133) : 2131231133);
        ((TextView) getBinding().descriptionText).setText(ChatUiHelper.resolveI18nString("you_have_received_popup", "you_have_received_popup"));
    }
}
